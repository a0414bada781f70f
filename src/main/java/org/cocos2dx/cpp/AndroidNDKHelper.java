/*
 * Passes JSON messages both ways between the native game and one Java object, each naming a method
 * and its JSONObject parameters. Outgoing calls are wrapped and handed to the native handler.
 * Incoming ones are parsed on the main thread and invoked by reflection on the registered
 * reciever, so SetNDKReciever must run first.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON bridge between the native game and the registered NDKReciever. */
public class AndroidNDKHelper {
	private static Object reciever;
	/**
	 * Bound to the main looper, so dispatch runs on the UI thread.
	 */
	private static final Handler uiHandler = new Handler(Looper.getMainLooper());

	private static native void CPPNativeCallHandler(String json);

	public static void SetNDKReciever(Object ndkReciever) {
		reciever = ndkReciever;
	}

	public static void SendMessageWithParameters(String methodName, JSONObject params) {
		try {
			JSONObject message = new JSONObject();
			message.put("calling_method_name", methodName);
			message.put("calling_method_params", params);
			CPPNativeCallHandler(message.toString());
		} catch (JSONException e) {
			Log.e("AndroidNDKHelper", "Not sent: " + methodName, e);
		}
	}

	// Called by the native game: runs the reciever's method of that name on the UI thread.
	public static void RecieveCppMessage(final String json) {
		uiHandler.post(new Runnable() {
			public void run() {
				try {
					JSONObject message = new JSONObject(json);
					// getMethod finds only a public method taking one JSONObject; absent params
					// pass null.
					reciever.getClass()
							.getMethod(message.getString("calling_method_name"), JSONObject.class)
							.invoke(reciever, message.optJSONObject("calling_method_params"));
				} catch (JSONException | NoSuchMethodException e) {
					Log.w("AndroidNDKHelper", "Dropped: " + json, e);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
