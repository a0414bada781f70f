package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the HeyZap interstitial (not rebuilt): logs what it shows. */
public class InterstitialAd {
	public static void display(Activity activity) {
		Log.i("Ad", "HeyZap interstitial");
	}
}
