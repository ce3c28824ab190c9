// Stand-in for Facebook Audience Network's AdError (the ad service is not rebuilt here).
package com.facebook.ads;

/** Why an ad did not load; the stand-in ads always fail with {@link #NO_FILL}. */
public class AdError {

	/**
	 * Only NO_FILL is defined here, whereas the library's AdError also has further constants, such
	 * as NETWORK_ERROR and SERVER_ERROR.
	 */
	public static final AdError NO_FILL = new AdError(1001, "No fill");

	private final int errorCode;
	private final String errorMessage;

	public AdError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
