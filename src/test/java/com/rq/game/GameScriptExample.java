package com.rq.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rq.plugin.AdManager;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The README's start: does a Unity script's part (launch the game, make a few ad calls) and
 * prints what the game receives. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptExample {
	@Test
	public void play() {
		Robolectric.buildActivity(MainActivity.class).setup();
		AdManager.ShowBanner(false);
		AdManager.ShowInterstitial();
		AdManager.ShowVideo();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoRewardVideoAd.PLAY_MILLIS));
		// The player closes the video once it has played out.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowLog.getLogsForTag("Unity").forEach(item -> System.out.println(item.msg));
	}
}
