package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for Google's AdMob interstitial (not rebuilt): logs what it shows. */
public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		// Loaded at once, unlike AdMob, which loads asynchronously over the network.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("Ad", "AdMob interstitial");
	}
}
