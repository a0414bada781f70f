package com.heyzap.sdk.ads;

/** Stand-in for the HeyZap SDK's result listener (not rebuilt). */
public class HeyzapAds {
	public interface OnIncentiveResultListener {
		void onComplete(String tag);
	}
}
