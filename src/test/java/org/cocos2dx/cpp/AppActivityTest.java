/*
 * Drives AppActivity under Robolectric the way the native game would, by feeding JSON to
 * AndroidNDKHelper. It then checks started intents, toasts, saved files, views, dialogs, logs and
 * the replies the shadow records. Ad calls are confirmed by the lines the ad classes log under the
 * tag Ad.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	AppActivity activity;

	@Before
	public void start() {
		// The record is static, so it is emptied to leave each test only its own messages.
		ShadowAndroidNDKHelper.sent.clear();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private void call(String name) {
		AndroidNDKHelper.RecieveCppMessage("{\"calling_method_name\":\"" + name + "\",\"calling_method_params\":{}}");
		// RecieveCppMessage only posts to the main looper; idling runs that Runnable before the
		// test checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String sent(String name) {
		// This is the expected form of a reply sent with null params: JSONObject.put drops a null
		// value, so only the name key remains.
		return "{\"calling_method_name\":\"" + name + "\"}";
	}

	private static List<String> logged(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void rateUsOpensStorePageAndUnknownNamesAreDropped() {
		call("noSuchMethod");
		call("loadMoraApp");
		call("postOnFB");
		call("loadLeadbolt");
		call("loadApptentiveRatingModule");
		// Exactly one warning is logged, because only noSuchMethod is dropped; the other four
		// names resolve on the reciever without logging under this tag.
		assertEquals(1, logged("AndroidNDKHelper").size());
		call("loadRateUs");
		assertEquals("market://details?id=com.brirotor.icm", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(ShadowAndroidNDKHelper.sent.isEmpty());
	}

	@Test
	public void savePhotoSavesPictureAsJpegOrToastsWithoutCard() throws Exception {
		call("savePhoto");
		// Before storage is marked mounted, the call must only toast.
		assertEquals("SD Card not found.", ShadowToast.getTextOfLatestToast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "picture.png"))) {
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		call("savePhoto");
		Bitmap saved = BitmapFactory.decodeFile("/mnt/sdcard/PCoverGirl/dressup.jpg");
		// The saved file must decode to the 30 by 20 size written into picture.png.
		assertEquals(30, saved.getWidth());
		assertEquals(20, saved.getHeight());
	}

	@Test
	public void loadAdMobAddsBannerAtBottom() {
		call("loadAdMob");
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected as the last child added to the content view.
		AdView banner = (AdView) content.getChildAt(content.getChildCount() - 1);
		assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", banner.getAdUnitId());
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals(44, banner.getLayoutParams().height);
	}

	@Test
	public void restartAlertYesCallsBackNoSendsNothing() {
		call("restartAlert");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idles so that anything the button posts has run before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowAndroidNDKHelper.sent.isEmpty());
		call("restartAlert");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(sent("restartAlertCallBack")), ShadowAndroidNDKHelper.sent);
	}

	@Test
	public void showVideoAdReportsWatchedThenNotAvailable() {
		call("showVideoAd");
		call("showVideoAd");
		// onCreate's fetch makes one video available, and display uses it up and reports it
		// watched, so the second call finds none.
		assertEquals(List.of(sent("AndroidVideoWatchedCB"), sent("AndroidVideoNotavailableCB")), ShadowAndroidNDKHelper.sent);
	}

	@Test
	public void adCallsReachTheirSdks() {
		call("loadChartBoostInterstitial");
		call("loadCBMoreApp");
		call("loadHeyZap");
		call("showAdmobInter");
		// Only these four entries appear, in call order, so setup's fetch and interstitial load
		// log nothing under this tag.
		assertEquals(List.of("Chartboost interstitial", "Chartboost more apps", "HeyZap interstitial", "AdMob interstitial"), logged("Ad"));
	}
}
