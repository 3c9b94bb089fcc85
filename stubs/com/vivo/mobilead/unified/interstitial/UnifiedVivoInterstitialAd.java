// Stand-in for the ad SDK's interstitial, image or video: a dialog with a solid placeholder.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;

public class UnifiedVivoInterstitialAd {
	private final Activity mActivity;
	private final UnifiedVivoInterstitialAdListener mListener;
	private boolean mLoaded = false;

	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void loadAd() {
		AdStub.load(mListener::onAdFailed, () -> {
			mLoaded = true;
			mListener.onAdReady(false);
		});
	}

	public void loadVideoAd() {
		loadAd();
	}

	public void showAd() {
		show(mActivity, "Interstitial", Color.rgb(200, 100, 0));
	}

	public void showVideoAd(Activity activity) {
		show(activity, "Video interstitial", Color.rgb(180, 30, 30));
	}

	// An ad shows once, and only after its load filled.
	private void show(Activity activity, String word, int color) {
		if (!mLoaded) {
			return;
		}
		mLoaded = false;
		AdStub.dialog(activity, word, color, mListener::onAdClick, mListener::onAdClose);
		mListener.onAdShow();
	}
}
