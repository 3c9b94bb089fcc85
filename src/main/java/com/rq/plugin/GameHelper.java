package com.rq.plugin;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.unity3d.player.UnityPlayer;

/**
 * What RqGame.init is told about this build.
 */
public class GameHelper {
	public static String serverUrl = "YOUR_RQ_SERVER_URL";

	public static String getChannel() {
		return "vivo";
	}

	/**
	 * The installed package's versionCode, read through Unity's current activity.
	 */
	public static int getVersionCode() {
		Activity activity = UnityPlayer.currentActivity;
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
