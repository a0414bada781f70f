/*
 * Replaces the native call so that each outgoing JSON string is appended, in order, to a static
 * list that tests must clear themselves.
 */
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Plays the native game: records what reaches CPPNativeCallHandler. */
@Implements(AndroidNDKHelper.class)
public class ShadowAndroidNDKHelper {
	static final List<String> sent = new ArrayList<>();

	@Implementation
	protected static void CPPNativeCallHandler(String json) {
		sent.add(json);
	}
}
