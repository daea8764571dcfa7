// Stand-in for the Google Mobile Ads SDK's AdSize, which Maven Central does not serve.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * BANNER holds no size here, unlike the SDK's 320 by 50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
