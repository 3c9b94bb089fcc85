/*
 * Shows one splash ad and then finishes. onCreate makes an empty FrameLayout the whole content and
 * starts the splash load. The listener puts the ad's view into that layout once it is ready. A
 * failed load, a skip or the end of the ad's time each finish the activity.
 */
package com.rq.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * Shows one splash ad full screen, then finishes back to the game.
 */
public class SplashActivity extends Activity {
	private static final String TAG = "SplashActivity";
	private FrameLayout mRoot = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mRoot = new FrameLayout(this);
		setContentView(mRoot);

		AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
		new UnifiedVivoSplashAd(this, builder.build(), new UnifiedVivoSplashAdListener() {
			@Override
			public void onAdReady(View view) {
				// MATCH_PARENT in both directions lets the ad cover the root frame, which is all
				// there is on screen.
				mRoot.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.e(TAG, "Splash Failed:" + vivoAdError.getMsg());
				// Finishing here means a failed load leaves no blank screen behind for the user to
				// wait on.
				finish();
			}

			@Override
			public void onAdSkip() {
				finish();
			}

			@Override
			public void onAdTimeOver() {
				finish();
			}
		}).loadAd();
	}
}
