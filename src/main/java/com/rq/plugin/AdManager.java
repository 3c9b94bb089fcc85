/*
 * Routes the game's ad calls to a single helper and sends the helper's events back to the game.
 * init must come first: it builds the Vivo helper, gives it the shared listener and then
 * initialises it. Every other method dereferences s_adHelper and throws a NullPointerException
 * before init. Show and hide calls are posted to the activity's UI thread, while HasVideo and
 * HasBanner answer on the caller's thread.
 */
package com.rq.plugin;

import android.app.Activity;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

/**
 * The static facade that the game's scripts call. It holds the one helper and the listener
 * that passes each ad event to the game object GAME_OBJECT.
 */
public class AdManager {
	public static final String GAME_OBJECT = "AdManager";

	private static AdHelperBase s_adHelper = null;

	/**
	 * Each event becomes UnitySendMessage(GAME_OBJECT, event name, type). For example,
	 * onAdShow("Video") calls the game object's onAdShow method with "Video".
	 */
	private static final IAdListener s_adListener = new IAdListener() {
		@Override
		public void onAdLoadStart(String type) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT, "onAdLoadStart", type);
		}

		@Override
		public void onAdLoadSuccess(String type) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT, "onAdLoadSuccess", type);
		}

		@Override
		public void onAdLoadFailed(String type) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT, "onAdLoadFailed", type);
		}

		@Override
		public void onAdShow(String type) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT, "onAdShow", type);
		}

		@Override
		public void onAdShowEnd(String type) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT, "onAdShowEnd", type);
		}

		@Override
		public void onAdClose(String type) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT, "onAdClose", type);
		}

		@Override
		public void onAdClick(String type) {
			UnityPlayer.UnitySendMessage(GAME_OBJECT, "onAdClick", type);
		}
	};

	public static void init(Context context) {
		s_adHelper = new VivoAdHelper();
		// The listener is attached before the helper's init, so any event raised from init onward
		// has somewhere to go.
		s_adHelper.mAdListener = s_adListener;
		s_adHelper.init(context);
	}

	public static void onCreate(Activity activity) {
		s_adHelper.onCreate(activity);
	}

	public static void onPause() {
		s_adHelper.onPause();
	}

	public static void onResume() {
		s_adHelper.onResume();
	}

	public static void onBackPressed() {
		s_adHelper.onBackPressed();
	}

	public static void onDestroy() {
		s_adHelper.onDestroy();
	}

	// The game's thread and the helper's timer call these; views are touched on the UI thread.
	private static void runOnUiThread(Runnable action) {
		// This depends on onCreate having stored the activity; before that mActivity is null and
		// this line throws.
		s_adHelper.mActivity.runOnUiThread(action);
	}

	/**
	 * Runs on the calling thread and returns the helper's answer directly, with no hop to the UI
	 * thread.
	 */
	public static boolean HasVideo() {
		return s_adHelper.HasVideo();
	}

	public static void ShowVideo() {
		runOnUiThread(() -> s_adHelper.ShowVideo());
	}

	public static boolean HasBanner() {
		return s_adHelper.HasBanner();
	}

	public static void ShowBanner(final boolean onTop) {
		runOnUiThread(() -> s_adHelper.ShowBanner(onTop));
	}

	public static void HideBanner() {
		runOnUiThread(() -> s_adHelper.HideBanner());
	}

	public static void ShowInterstitial() {
		runOnUiThread(() -> s_adHelper.ShowInterstitial());
	}

	public static void ShowImageInterstitial() {
		runOnUiThread(() -> s_adHelper.ShowImageInterstitial());
	}

	public static void ShowSplash() {
		runOnUiThread(() -> s_adHelper.ShowSplash());
	}

	public static void ShowHotSplash() {
		runOnUiThread(() -> s_adHelper.ShowHotSplash());
	}
}
