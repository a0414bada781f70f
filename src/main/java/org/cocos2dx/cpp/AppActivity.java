/*
 * Sets up the game's screen: it registers an NDKReciever with the bridge, fetches a HeyZap
 * rewarded video whose completion is reported through that reciever, and starts loading an AdMob
 * interstitial. The public methods are the actions the reciever triggers, and they rely on
 * onCreate having set ndkReciever and admobInterstitial.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;

/** The game's activity: registers NDKReciever with the bridge and runs the ads it asks for. */
public class AppActivity extends Activity {
	NDKReciever ndkReciever;
	InterstitialAd admobInterstitial;

	private static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ndkReciever = new NDKReciever(this);
		AndroidNDKHelper.SetNDKReciever(ndkReciever);
		IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
			public void onComplete(String tag) {
				ndkReciever.heyzapIncentiveCallBackWatched();
			}
		});
		IncentivizedAd.fetch();
		admobInterstitial = new InterstitialAd(this);
		admobInterstitial.setAdUnitId(ADMOB_INTERSTITIAL_ID);
		admobInterstitial.loadAd(new AdRequest.Builder().build());
	}

	public void showChartboostInter() {
		Chartboost.showInterstitial("Default");
	}

	public void chartboostMoreApp() {
		Chartboost.showMoreApps("Default");
	}

	public void startHeyZapIntrestitial() {
		com.heyzap.sdk.ads.InterstitialAd.display(this);
	}

	public void onRewardedViewDisplay() {
		// With no video ready, the game hears so at once and a new fetch begins, so a later call
		// can succeed.
		if (IncentivizedAd.isAvailable()) {
			IncentivizedAd.display(this);
		} else {
			ndkReciever.heyzapIncentiveCallBackNA();
			IncentivizedAd.fetch();
		}
	}

	public void rateusCall() {
		// The store link follows the installed package name.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}

	public void showAdmobInter() {
		// Nothing happens until the ad is loaded; the only load starts in onCreate.
		if (admobInterstitial.isLoaded())
			admobInterstitial.show();
	}
}
