// Stand-in for Facebook Audience Network's AdChoices view (obfuscated name b; the ad service is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The AdChoices mark of a native ad; the stand-in ads never load, so it stays empty. */
public class b extends View {

	public b(Context context, al nativeAd, boolean expandable) {
		super(context);
	}
}
