// Stand-in for the ad SDK's banner: a solid blue placeholder view.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;

public class UnifiedVivoBannerAd {
	private final Activity mActivity;
	private final UnifiedVivoBannerAdListener mListener;
	private FrameLayout mView = null;
	private boolean mDestroyed = false;

	public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void loadAd() {
		// A destroyed ad answers nothing.
		AdStub.load(error -> {
			if (!mDestroyed) {
				mListener.onAdFailed(error);
			}
		}, () -> {
			if (mDestroyed) {
				return;
			}
			// A close empties the view; the app decides what comes next.
			mView = AdStub.fill(new FrameLayout(mActivity), "Banner", Color.rgb(30, 90, 200),
					v -> mListener.onAdClick(), v -> {
						mView.removeAllViews();
						mListener.onAdClose();
					});
			mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
					mListener.onAdShow();
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
				}
			});
			mListener.onAdReady(mView);
		});
	}

	/** The view stays where the app put it, emptied, on the main thread. */
	public void destroy() {
		mDestroyed = true;
		AdStub.post(() -> {
			if (mView != null) {
				mView.removeAllViews();
			}
		});
	}
}
