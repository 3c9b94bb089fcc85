// Stand-in for the ad SDK's reward video: a dialog that "plays" for PLAY_MILLIS of main-looper time.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
	public static final long PLAY_MILLIS = 15000;

	private final UnifiedVivoRewardVideoAdListener mListener;
	private MediaListener mMediaListener = null;
	private boolean mLoaded = false;

	public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
		mListener = listener;
	}

	public void setMediaListener(MediaListener listener) {
		mMediaListener = listener;
	}

	public void loadAd() {
		AdStub.load(mListener::onAdFailed, () -> {
			mLoaded = true;
			mListener.onAdReady();
		});
	}

	// Played out while still open, the video ends and earns its reward; a close comes either way.
	public void showAd(Activity activity) {
		if (!mLoaded) {
			return;
		}
		mLoaded = false;
		final Dialog dialog = AdStub.dialog(activity, "Reward video", Color.rgb(20, 130, 60),
				mListener::onAdClick, mListener::onAdClose);
		mListener.onAdShow();
		if (mMediaListener != null) {
			mMediaListener.onVideoStart();
		}
		AdStub.postDelayed(() -> {
			if (dialog.isShowing()) {
				if (mMediaListener != null) {
					mMediaListener.onVideoCompletion();
				}
				mListener.onRewardVerify();
			}
		}, PLAY_MILLIS);
	}
}
