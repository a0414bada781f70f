package com.chartboost.sdk;

import android.util.Log;

/** Stand-in for the Chartboost SDK (not rebuilt): logs what it shows. */
public class Chartboost {
	public static void showInterstitial(String location) {
		Log.i("Ad", "Chartboost interstitial");
	}

	public static void showMoreApps(String location) {
		Log.i("Ad", "Chartboost more apps");
	}
}
