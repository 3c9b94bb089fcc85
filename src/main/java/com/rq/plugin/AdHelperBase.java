/*
 * Defines the contract an ad network's helper fills: lifecycle hooks passed on from the activity,
 * and the has and show calls the game makes. Only onCreate has a body here, and it keeps the
 * activity for subclasses and AdManager.
 */
package com.rq.plugin;

import android.app.Activity;
import android.content.Context;

/**
 * One ad network's plug-in. AdManager sets mAdListener before init, and forwards to it.
 */
public abstract class AdHelperBase {
	/**
	 * This stays null until onCreate runs. AdManager reaches the UI thread through it, so show
	 * calls made before that throw.
	 */
	protected Activity mActivity = null;
	protected IAdListener mAdListener = null;

	public abstract void init(Context context);

	public void onCreate(Activity activity) {
		mActivity = activity;
	}

	public abstract void onPause();
	public abstract void onResume();
	public abstract void onBackPressed();
	public abstract void onDestroy();

	public abstract boolean HasVideo();
	public abstract void ShowVideo();
	public abstract boolean HasBanner();
	public abstract void ShowBanner(boolean onTop);
	public abstract void HideBanner();
	public abstract void ShowInterstitial();
	public abstract void ShowImageInterstitial();
	public abstract void ShowSplash();
	public abstract void ShowHotSplash();
}
