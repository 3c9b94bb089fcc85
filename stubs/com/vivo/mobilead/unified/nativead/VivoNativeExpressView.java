// Stand-in for the ad SDK's native express view: a solid purple placeholder.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
	private final UnifiedVivoNativeExpressAdListener mListener;
	/** Kept for a video creative; the placeholder has none. */
	private MediaListener mMediaListener = null;

	VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
		super(context);
		mListener = listener;
		AdStub.fill(this, "Native", Color.rgb(120, 40, 160), v -> mListener.onAdClick(this),
				v -> mListener.onAdClose(this));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mListener.onAdShow(this);
	}

	public void setMediaListener(MediaListener listener) {
		mMediaListener = listener;
	}

	public void destroy() {
		removeAllViews();
	}
}
