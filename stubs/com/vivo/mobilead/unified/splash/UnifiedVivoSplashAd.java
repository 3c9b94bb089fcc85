// Stand-in for the ad SDK's splash ad: a solid placeholder that ends by its skip control "X"
// or after SHOW_MILLIS of main-looper time.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;

public class UnifiedVivoSplashAd {
	public static final long SHOW_MILLIS = 5000;

	private final Activity mActivity;
	private final UnifiedVivoSplashAdListener mListener;
	private boolean mEnded = false;

	public UnifiedVivoSplashAd(Activity activity, AdParams params, UnifiedVivoSplashAdListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void loadAd() {
		AdStub.load(mListener::onAdFailed, () -> {
			mListener.onAdReady(AdStub.fill(new FrameLayout(mActivity), "Splash", Color.rgb(20, 30, 90),
					v -> { }, v -> end(false)));
			AdStub.postDelayed(() -> end(true), SHOW_MILLIS);
		});
	}

	private void end(boolean timeOver) {
		if (mEnded) {
			return;
		}
		mEnded = true;
		if (timeOver) {
			mListener.onAdTimeOver();
		} else {
			mListener.onAdSkip();
		}
	}
}
