// Stand-in for the ad SDK's native express ad: each fill is a new placeholder view.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdStub;

public class UnifiedVivoNativeExpressAd {
	private final Activity mActivity;
	private final UnifiedVivoNativeExpressAdListener mListener;

	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void loadAd() {
		AdStub.load(mListener::onAdFailed, () -> mListener.onAdReady(new VivoNativeExpressView(mActivity, mListener)));
	}
}
