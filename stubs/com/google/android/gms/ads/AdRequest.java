package com.google.android.gms.ads;

/** Stand-in for Google's AdMob ad request (not rebuilt). */
public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		/**
		 * Ignores deviceId, unlike AdMob, which registers a test device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
