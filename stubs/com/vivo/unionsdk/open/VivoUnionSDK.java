// Stand-in for the account (sign-in) SDK: it keeps what it is given, signs nobody in, and
// shows the exit confirmation as a plain dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoUnionSDK {
	private static String sAppId;
	private static VivoAccountCallback sAccountCallback;

	public static void initSdk(Context context, String appId, boolean debug) {
		sAppId = appId;
		Log.i("VivoUnionSDK", "initSdk " + appId);
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		sAccountCallback = callback;
	}

	// No account is signed in, so the query fails, later on the main thread.
	public static void getRealNameInfo(Activity activity, final VivoRealNameInfoCallback callback) {
		Log.i("VivoUnionSDK", "getRealNameInfo for " + sAppId);
		new Handler(Looper.getMainLooper()).post(callback::onGetRealNameInfoFailed);
	}

	public static void exit(Activity activity, final VivoExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
				.setCancelable(false)
				.show();
	}
}
