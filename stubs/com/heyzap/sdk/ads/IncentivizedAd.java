package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the HeyZap rewarded video (not rebuilt): ready once fetched, used up when shown. */
public class IncentivizedAd {
	private static boolean available;
	private static HeyzapAds.OnIncentiveResultListener listener;

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener resultListener) {
		listener = resultListener;
	}

	public static void fetch() {
		available = true;
	}

	public static boolean isAvailable() {
		return available;
	}

	public static void display(Activity activity) {
		available = false;
		Log.i("Ad", "HeyZap rewarded video");
		// Completes at once, unlike HeyZap, which calls back after the video is watched.
		listener.onComplete("default");
	}
}
