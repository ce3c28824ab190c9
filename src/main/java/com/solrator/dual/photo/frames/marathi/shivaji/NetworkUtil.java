/*
 * Static helpers shared by the activities: a connectivity check, plus public, non-final string
 * fields for the addresses the app opens.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state check and the addresses the app opens.
 */
public class NetworkUtil {
	/**
	 * The app's own server (the exit screen's page). A setting, system property "frames.server",
	 * that points at this machine by default.
	 */
	public static String serverUrl = System.getProperty("frames.server", "http://127.0.0.1:8080/");
	public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.solrator.dual.photo.frames.marathi.shivaji";
	/**
	 * A market: scheme query, so it is handled by a store app rather than by the browser.
	 */
	public static String moreAppsUrl = "market://search?q=com.solrator.dual.photo.frames";

	/** True when the device has an active network that is connected. */
	public static boolean isNetworkAvailable(Context context) {
		// Calling this needs the ACCESS_NETWORK_STATE permission, and the context must be able to
		// supply the connectivity service.
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, and the null check
		// turns that into false.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
