// Stand-in for Facebook Audience Network's AdIconView (the ad service is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A native ad's icon view; the stand-in ads never load, so it stays empty. */
public class AdIconView extends View {

	public AdIconView(Context context) {
		super(context);
	}

	public AdIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
