// Stand-in for Facebook Audience Network's MediaView (the ad service is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A native ad's media view; the stand-in ads never load, so it stays empty. */
public class MediaView extends View {

	public MediaView(Context context) {
		super(context);
	}

	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
