package com.google.android.gms.ads;

/** Stand-in for Google's AdMob banner sizes (not rebuilt). */
public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
