package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

public class NDKReciever {
	AppActivity context;
	AdView adMobAdView;
	ImageView adCrossButtonAdMob;
	float y;

	LinearLayout adLayout;
	Handler delayHandler;
	private String toastString;

	// SAVE THE PHOTO TO SDCARD

	private boolean isSdCardAvailable = Environment.getExternalStorageState()
			.equals(Environment.MEDIA_MOUNTED);

	// Name of folder where we will store your pictures
	private String FilePathTemp;

	// AdMob ad unit id
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	/**
	 * Creates the picture folder up front when external storage is mounted, so later saves can
	 * write straight into it.
	 */
	public NDKReciever(AppActivity mainActivityRef) {
		context = mainActivityRef;
		// The media state is read once, when the field is initialised. A card mounted or removed
		// later does not change where savePhoto writes.
		if (isSdCardAvailable) {
			FilePathTemp = "/mnt/sdcard/PCoverGirl";
			File folderTemp = new File(FilePathTemp);
			folderTemp.mkdirs();
		}
	}

	public void savePhoto(JSONObject prms) {
		if (isSdCardAvailable) {			
			// decodeFile returns null if the source image is absent. The resulting exception from
			// compress is caught below, so no file is written.
			Bitmap imageBitmap = BitmapFactory	.decodeFile(new File(context.getFilesDir(), "picture.png").getPath());					
			String fname = "dressup.jpg";
			File file = new File(FilePathTemp, fname);
			// The file name is fixed, so each save replaces the previous image rather than adding
			// a new one.
			if (file.exists())
				file.delete();
			try (FileOutputStream out = new FileOutputStream(file)) {
				// Writes a JPEG at quality 90. The stream is closed even if compress throws.
				imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			toastString = "SD Card not found.";
			showToast();
		}
	}

	private void showToast() {
		try {
			// Any failure while building or showing the toast is swallowed, so a missing message
			// never reaches the caller.
			Toast.makeText(context, toastString, 3).show();
		} catch (Exception e) {
		}
	}

	public void loadAdMob(JSONObject prms) {
		try {
			Log.v("log", "LoadAdMob Called");
			adLayout = new LinearLayout(context);
			// The Handler binds to the looper of the calling thread, so the delayed re-show runs
			// on that thread. This method must be called on the UI thread.
			delayHandler = new Handler();
			FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
					context.getWindowManager().getDefaultDisplay().getWidth(),
					(int) getY(90));
			adCrossButtonAdMob = new ImageView(context);
			adCrossButtonAdMob.setVisibility(View.INVISIBLE);
			adCrossButtonAdMob.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					adCrossButtonAdMob.setVisibility(View.INVISIBLE);
					adLayout.setVisibility(View.INVISIBLE);
					// Show the ad again after 30 seconds
					delayHandler.postDelayed(new Runnable() {
						public void run() {
							adCrossButtonAdMob.setVisibility(View.VISIBLE);
							adLayout.setVisibility(View.VISIBLE);
						}
					}, 30000);
				}
			});
			adParams.gravity = Gravity.BOTTOM;
			adMobAdView = new AdView(context);
			adMobAdView.setAdSize(AdSize.SMART_BANNER);
			adMobAdView.setAdUnitId(AD_UNIT_ID);

			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("HASH_DEVICE_ID").build();
			adMobAdView.loadAd(adRequest);

			adMobAdView.setBackgroundColor(Color.BLACK);
			adMobAdView.setBackgroundColor(Color.TRANSPARENT);
			// Adds the banner on top of the existing content view, anchored at the bottom by the
			// gravity set above.
			context.addContentView(adMobAdView, adParams);
			Log.v("log", "AdMob Load : ANDROID");
		} catch (Exception e) {
			Log.v("log", "AdMob Not Load : ANDROID");
			e.printStackTrace();
		}
	}

	// Scales a value given for a 960 px high screen to the actual screen height
	public float getY(float value) {
		// Converts to a percentage of a 960 px reference height, then applies it to the real
		// display height. For example, 90 on a 1920 px high display gives 9.375 percent, which is
		// 180 px.
		y = value / 960 * 100;
		return ((y / 100) * (context.getWindowManager().getDefaultDisplay()
				.getHeight()));
	}

	public void loadMoraApp(JSONObject prms) {
		Log.v("log", "LoadmoreApp Called");

	}

	public void loadChartBoostInterstitial(JSONObject prms) {
		Log.v("Tag", "chartboost call ...");
		context.showChartboostInter();

	}

	public void restartAlert(JSONObject prms) {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
		builder1.setTitle("Reset");
		builder1.setMessage("Are you sure?");
		builder1.setCancelable(true);

		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Notifies the native side only on "Yes". "No" and cancelling send nothing
						// back.
						AndroidNDKHelper.SendMessageWithParameters(
								"restartAlertCallBack", null);
						dialog.cancel();
					}
				});

		builder1.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();

	}

	public void postOnFB(JSONObject obj) {

	}

	// //. . . . . . . . ' H E Y Z A P '. . . . . . . . . .. . . . . Start

	public void loadHeyZap(JSONObject obj) {
		Log.v("HeyZap", "load Heyzap called");
		context.startHeyZapIntrestitial();
	}

	// // . . . . . . . ' L E A D B O L T '. . . . . . . . . .. . . . . . Start

	public void loadLeadbolt(JSONObject obj) {
	}

	// . . . . . . ......' A P P T E N T I V E '..........................
	// Start

	public void loadApptentiveRatingModule(JSONObject obj) {
		Log.v("App tent NDK", "Loading...");
	}

	public void loadRateUs(JSONObject obj) {
		Log.v("Load Rate us", "Loading...");
		context.rateusCall();

	}

	// . . . . . . . . . .. . . . .'C H A R T B O O S T ' M O R E A P P ..
	// Start ......

	public void loadCBMoreApp(JSONObject obj) {
		Log.v("Load cbMoreApps", "Loading...");
		context.chartboostMoreApp();

	}

	// . . . . . . . . . .. . . . .'V I D E O A D ' S H O W ..
	// Start ......

	public void showVideoAd(JSONObject obj) {
		Log.v("Load showVideoAd", "Loading...");
		context.onRewardedViewDisplay();

	}

	// . . . . . . . . . .. . . . . S E N D I N G ' H E Y Z A P ' C A L L B A
	// C K S .. . . . . . . . . . . . Start.. . . . . . . . . .

	public void heyzapIncentiveCallBackNA() {
		// Message names are matched by the native listener, so they must stay identical on both
		// sides.
		AndroidNDKHelper.SendMessageWithParameters("AndroidVideoNotavailableCB",
				null);

	}

	public void heyzapIncentiveCallBackWatched() {
		AndroidNDKHelper.SendMessageWithParameters("AndroidVideoWatchedCB",
				null);
	}

	// ................'A D M O B ' I N T E R S T I T I A L ....... .........

	public void showAdmobInter(JSONObject obj) {
		context.showAdmobInter();
	}

}
