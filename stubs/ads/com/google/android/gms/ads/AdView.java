// Stand-in for the Google Mobile Ads SDK's banner view, which Maven Central does not serve: a plain
// View that fetches no ad, so the layout holds it and its visibility shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	String adUnitId;
	AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Fetches no ad here, unlike the SDK's AdView.
	 */
	public void loadAd(AdRequest request) {
	}
}
