/*
 * Exit screen with a close button and a button leading back to the app, each with its own click
 * listener. When the network is available it fills a WebView from the server address,
 * Act_Share.buildUrl(NetworkUtil.serverUrl) followed by "frame_exit/ads.html"; offline the WebView
 * is hidden. Failures in the WebView setup are swallowed after the buttons are already wired.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class Act_Exit extends Activity {
	
	private WebView webAds;
	
	ImageView closeButton;
	ImageView appReturnButton;

	private int displayWidth;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_exit);
		
		this.closeButton = ((ImageView) findViewById(R.id.closebtn));
		this.appReturnButton = ((ImageView) findViewById(R.id.appreturns));
		this.closeButton.setOnClickListener(new ExitClickListener(this));
		this.appReturnButton.setOnClickListener(new ExitToSlashListener(this));

		try {
			webAds = (WebView) findViewById(R.id.webAds);

			displayWidth = getWindowManager().getDefaultDisplay().getWidth();

			if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
				ViewGroup.LayoutParams layoutParams = webAds.getLayoutParams();
				webAds.setLayoutParams(layoutParams);
				// The page needs scripts, and overview mode with a wide viewport scales it to fit
				// the view's width.
				webAds.getSettings().setJavaScriptEnabled(true);
				webAds.getSettings().setLoadWithOverviewMode(true);
				webAds.getSettings().setUseWideViewPort(true);
				webAds.loadUrl(Act_Share.buildUrl(NetworkUtil.serverUrl)
						+ "frame_exit/" + "ads.html");
				// Transparent, so the page sits over the activity's own background.
				webAds.setBackgroundColor(Color.TRANSPARENT);
				webAds.setVisibility(View.VISIBLE);
			} else {
				webAds.setVisibility(View.GONE);
			}

		} catch (Exception ex) {
		}
	}
}
