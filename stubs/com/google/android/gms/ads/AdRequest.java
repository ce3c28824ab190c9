// Stand-in for Google AdMob's AdRequest (the ad service is not rebuilt here).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What an ad load asks for; the stand-in ads answer every request with {@link #ERROR_CODE_NO_FILL}. */
public class AdRequest {

	public static final int ERROR_CODE_NO_FILL = 3;

	private final List<String> testDevices;
	private final boolean childDirected;

	/**
	 * Test devices and the child-directed tag are kept but never read; the real SDK sends them
	 * with requests.
	 */
	AdRequest(Builder builder) {
		testDevices = Collections.unmodifiableList(new ArrayList<String>(builder.testDevices));
		childDirected = builder.childDirected;
	}

	public static class Builder {
		private final List<String> testDevices = new ArrayList<String>();
		private boolean childDirected;

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			this.childDirected = childDirected;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
