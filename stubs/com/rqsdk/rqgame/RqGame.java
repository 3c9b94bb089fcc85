// Stand-in for the RqGame SDK of the game's server: it logs what it is given and sends nothing.
package com.rqsdk.rqgame;

import android.app.Activity;
import android.util.Log;

public class RqGame {
	public static void init(Activity activity, String serverUrl, String channel, int versionCode,
			boolean flag1, boolean flag2) {
		Log.i("RqGame", "init " + serverUrl + " " + channel + " " + versionCode + " " + flag1 + " " + flag2);
	}
}
