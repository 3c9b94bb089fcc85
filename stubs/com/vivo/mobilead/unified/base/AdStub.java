// Stand-in for the ad SDK: what its ads share. Loads answer later on the main thread; an ad is a
// plain solid placeholder with a word, which a user can click, and a close control "X".
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public class AdStub {
	/** Set by VivoAdManager.init; loads fail while it is null. */
	public static String sMediaId = null;
	/** Only tests set this: every load then fails with no fill. */
	public static boolean sNoFill = false;

	public static void post(Runnable action) {
		postDelayed(action, 0);
	}

	public static void postDelayed(Runnable action, long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
	}

	/** Answers a load later on the main thread: it fills once the SDK is initialised, unless sNoFill. */
	public static void load(final Consumer<VivoAdError> onFailed, final Runnable onFilled) {
		post(() -> {
			if (sMediaId == null) {
				onFailed.accept(new VivoAdError(402111, "ad SDK not initialised"));
			} else if (sNoFill) {
				onFailed.accept(new VivoAdError(402114, "no ad to fill"));
			} else {
				onFilled.run();
			}
		});
	}

	public static FrameLayout fill(FrameLayout view, String word, int color, View.OnClickListener onClick,
			View.OnClickListener onClose) {
		TextView ad = new TextView(view.getContext());
		ad.setText(word);
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(color);
		ad.setOnClickListener(onClick);
		view.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Button close = new Button(view.getContext());
		close.setText("X");
		close.setOnClickListener(onClose);
		view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		return view;
	}

	/** Shows the ad in a dialog; its close control dismisses it, and a dismiss runs onClose. */
	public static Dialog dialog(Activity activity, String word, int color, final Runnable onClick,
			final Runnable onClose) {
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(fill(new FrameLayout(activity), word, color, v -> onClick.run(), v -> dialog.dismiss()));
		dialog.setOnDismissListener(d -> onClose.run());
		dialog.show();
		return dialog;
	}
}
