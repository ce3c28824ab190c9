// Stand-in for Facebook Audience Network's AdChoicesView (the ad service is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The AdChoices mark of a native ad; the stand-in ads never load, so it stays empty. */
public class AdChoicesView extends View {

	/**
	 * Ignores the ad and the expand flag and draws nothing, whereas the library's view shows that
	 * ad's AdChoices icon.
	 */
	public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
		super(context);
	}
}
