/*
 * Runs MainActivity under Robolectric and checks ad behaviour through the log. UnityPlayer writes
 * each message to the game under the tag "Unity", and messages() turns those lines into
 * "method(type)". Work posted to the main looper runs only when a test idles it, so most steps
 * call idle(). Loads fired from the helper's Timer run in real time, and waitFor polls for them.
 */
package com.rq.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rq.plugin.AdManager;
import com.vivo.mobilead.unified.base.AdStub;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.stream.Collectors;

/** The ad calls of the game's plug-in, made as the game makes them, read as the game gets them. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ActivityController<MainActivity> mController;
	private MainActivity mActivity;
	/**
	 * Child 0 is the game view that UnityPlayerActivity sets; ad views the helper adds come after
	 * it.
	 */
	private ViewGroup mContent;

	private void start() {
		// setup runs create, start and resume, so AdManager.onCreate has stored the activity
		// before any show call.
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		mActivity = mController.get();
		mContent = mActivity.findViewById(android.R.id.content);
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the game has received, as "method(type)". */
	private static List<String> messages() {
		// Each Unity line reads "AdManager.method(type)". Cutting GAME_OBJECT and the dot turns
		// "AdManager.onAdShow(Video)" into "onAdShow(Video)".
		return ShadowLog.getLogsForTag("Unity").stream()
				.map(item -> item.msg.substring(AdManager.GAME_OBJECT.length() + 1)).collect(Collectors.toList());
	}

	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}

	private static void waitFor(String message, long millis) throws InterruptedException {
		// Polls in 50 ms steps of real time, idling the looper each time so load answers posted
		// from the timer are delivered. It returns at the deadline without failing, so callers
		// assert afterwards.
		for (long end = System.currentTimeMillis() + millis; !messages().contains(message) && System.currentTimeMillis() < end; ) {
			Thread.sleep(50);
			idle();
		}
	}

	private View banner() {
		// The banner is taken to be child 1 unless that child is the native view. With only the
		// game view present, the count is 1 and the result is null.
		return mContent.getChildCount() > 1 && !(mContent.getChildAt(1) instanceof VivoNativeExpressView)
				? mContent.getChildAt(1) : null;
	}

	private VivoNativeExpressView nativeView() {
		for (int i = 0; i < mContent.getChildCount(); i++) {
			if (mContent.getChildAt(i) instanceof VivoNativeExpressView) {
				return (VivoNativeExpressView) mContent.getChildAt(i);
			}
		}
		return null;
	}

	private static void click(ViewGroup ad, int child) {
		// Children follow AdStub.fill's order: 0 is the ad body, which reports a click, and 1 is
		// the "X" close button.
		ad.getChildAt(child).performClick();
		idle();
	}

	// The activities are not destroyed, so the helper's timer is cancelled here; it must not reach the next test.
	@After
	public void tearDown() throws Exception {
		// Some tests leave sNoFill true, and resetting it here keeps later tests' loads filling.
		AdStub.sNoFill = false;
		// s_adHelper is private and mTimer belongs to the concrete helper, so both are reached by
		// reflection. Renaming either makes every teardown here throw.
		Field helper = AdManager.class.getDeclaredField("s_adHelper");
		helper.setAccessible(true);
		Object adHelper = helper.get(null);
		Field timer = adHelper.getClass().getDeclaredField("mTimer");
		timer.setAccessible(true);
		((Timer) timer.get(adHelper)).cancel();
	}

	@Test
	public void startInitialisesTheSdksLoadsInterstitialsAndShowsABanner() throws Exception {
		start();
		assertTrue(logged("VivoUnionSDK", "initSdk YOUR_VIVO_APP_ID"));
		// This line is RqGame's log of init's arguments: server URL, channel, version code and the
		// two flags.
		assertTrue(logged("RqGame", "init YOUR_RQ_SERVER_URL vivo 3 true true"));
		assertTrue(logged("VivoUnionSDK", "getRealNameInfo for YOUR_VIVO_APP_ID"));
		assertTrue(messages().containsAll(Arrays.asList("onAdLoadStart(Interstitial)",
				"onAdLoadStart(VideoInterstitial)", "onAdLoadSuccess(Interstitial)", "onAdLoadSuccess(VideoInterstitial)")));
		// No banner exists right after start; its load begins later from the helper's timer, and
		// waitFor allows it up to 11 s.
		assertNull(banner());

		waitFor("onAdLoadStart(Banner)", 11000);
		idle();
		assertEquals(View.VISIBLE, banner().getVisibility());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner().getLayoutParams();
		// The banner sits bottom-centre with a height of 115 px.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
		assertEquals(115, params.height);
	}

	@Test
	public void videoRewardsOnlyWhenPlayedOut() {
		start();
		AdManager.ShowVideo();
		idle();
		assertTrue(messages().contains("onAdShow(Video)"));
		// idleFor moves the looper clock on by PLAY_MILLIS while the dialog still shows, so the
		// completion check fires and the reward is earned.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoRewardVideoAd.PLAY_MILLIS));
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		List<String> got = messages();
		// onAdShowEnd must come directly after onAdClose. For example, a close at index 5 means
		// show-end at index 6.
		assertEquals(got.indexOf("onAdClose(Video)") + 1, got.indexOf("onAdShowEnd(Video)"));

		ShadowLog.clear();
		AdManager.ShowVideo();
		idle();
		// Dismissed before PLAY_MILLIS passes, the completion check finds the dialog gone, so
		// neither the reward nor onAdShowEnd follows.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoRewardVideoAd.PLAY_MILLIS));
		assertTrue(messages().contains("onAdClose(Video)"));
		assertFalse(messages().contains("onAdShowEnd(Video)"));
	}

	@Test
	public void hasVideoWithNoneReadyLoadsOneThreeSecondsLater() throws Exception {
		start();
		// With no video ready, HasVideo answers false and starts a delayed load, which waitFor
		// gives 5 s to begin.
		assertFalse(AdManager.HasVideo());
		waitFor("onAdLoadStart(Video)", 5000);
		assertTrue(AdManager.HasVideo());
		// The load HasVideo started must only load; it must not show the video.
		assertFalse(messages().contains("onAdShow(Video)"));
	}

	@Test
	public void bannerTogglesStaysHiddenWhenHiddenBeforeItsLoadAndReloadsAfterAClose() throws Exception {
		start();
		AdManager.ShowBanner(false);
		// The hide is queued right behind the show, before the banner's load answers, yet the
		// banner must still arrive GONE.
		AdManager.HideBanner();
		idle();
		assertEquals(View.GONE, banner().getVisibility());
		AdManager.ShowBanner(false);
		idle();
		assertEquals(View.VISIBLE, banner().getVisibility());
		assertTrue(AdManager.HasBanner());

		ShadowLog.clear();
		View closed = banner();
		// The close button empties the banner and reports onAdClose. The reload that follows must
		// put a new banner in place of the old one, keeping two children.
		click((ViewGroup) closed, 1);
		assertEquals(List.of("onAdClose(Banner)"), messages());
		waitFor("onAdLoadStart(Banner)", 6000);
		idle();
		assertTrue(banner() != closed && banner().getParent() == mContent);
		assertEquals(2, mContent.getChildCount());
	}

	@Test
	public void interstitialFallsBackFromNativeToInterstitialToVideoInterstitial() {
		start();
		AdManager.ShowInterstitial();
		idle();
		assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) nativeView().getLayoutParams()).gravity);
		assertTrue(messages().contains("onAdShow(Native)"));

		// With no fill the native load fails, and the helper must fall back to the interstitial
		// loaded at start, shown in a dialog.
		AdStub.sNoFill = true;
		AdManager.ShowInterstitial();
		idle();
		assertNull(nativeView());
		assertTrue(messages().contains("onAdShow(Interstitial)"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void videoInterstitialAfterAFailedLoadOnlyLoadsThenShowsAndReloadsOnClose() {
		AdStub.sNoFill = true;
		start();
		AdManager.ShowImageInterstitial();
		idle();
		// start's loads all failed, so this call shows nothing and only starts another load, which
		// fails again.
		assertNull(ShadowDialog.getLatestDialog());
		AdStub.sNoFill = false;
		// Fill is back on, so this call's load now succeeds.
		AdManager.ShowImageInterstitial();
		idle();
		assertTrue(messages().contains("onAdLoadSuccess(VideoInterstitial)"));

		// No interstitial: a new load starts and the loaded video interstitial shows instead.
		AdStub.sNoFill = true;
		ShadowLog.clear();
		AdManager.ShowInterstitial();
		idle();
		assertTrue(messages().contains("onAdLoadStart(Interstitial)"));
		assertTrue(messages().contains("onAdShow(VideoInterstitial)"));
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		List<String> got = messages();
		// Closing the video interstitial reloads it at once, so its last load start must directly
		// follow the close.
		assertEquals(got.indexOf("onAdClose(VideoInterstitial)") + 1, got.lastIndexOf("onAdLoadStart(VideoInterstitial)"));
	}

	@Test
	public void splashActivityShowsTheAdAndFinishesHotSplashOnlyWhenNativeFails() {
		start();
		AdManager.ShowSplash();
		idle();
		// ShowSplash starts SplashActivity; Robolectric records the intent instead of launching
		// it, so the test builds the activity itself.
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		idle();
		assertFalse(splash.isFinishing());
		// Advancing the looper by SHOW_MILLIS runs out the ad's time, which finishes the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoSplashAd.SHOW_MILLIS));
		assertTrue(splash.isFinishing());

		AdManager.ShowHotSplash();
		idle();
		// The hot splash shows a native ad inside the game activity, so no activity is started
		// while native loads fill.
		assertNull(shadowOf(mActivity).getNextStartedActivity());
		assertTrue(messages().contains("onAdShow(Native)"));

		AdStub.sNoFill = true;
		AdManager.ShowHotSplash();
		idle();
		intent = shadowOf(mActivity).getNextStartedActivity();
		splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		idle();
		// With no fill, the hot splash falls back to SplashActivity, whose own load then fails and
		// finishes it at once.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void nativeAdIsTakenDownOnClickAndOnClose() {
		start();
		AdManager.ShowInterstitial();
		idle();
		// A click on the ad body must take the native view down as well as report the click.
		click(nativeView(), 0);
		assertNull(nativeView());
		assertTrue(messages().contains("onAdClick(Native)"));

		AdManager.ShowInterstitial();
		idle();
		click(nativeView(), 1);
		assertNull(nativeView());
		assertTrue(messages().contains("onAdClose(Native)"));
	}

	@Test
	public void backKeyAsksToExitAndOnlyConfirmFinishes() {
		start();
		// MainActivity hands Back to the helper, which opens an AlertDialog instead of finishing.
		mActivity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(mActivity.isFinishing());
		mActivity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void destroyTakesDownTheBannerAndTheNativeView() throws Exception {
		start();
		AdManager.ShowBanner(false);
		AdManager.ShowInterstitial();
		idle();
		ViewGroup banner = (ViewGroup) banner();
		assertTrue(nativeView() != null && banner.getChildCount() > 0);
		// Queues a delayed video load that the destroy below must drop.
		AdManager.HasVideo();
		mController.pause().stop().destroy();
		idle();
		assertNull(nativeView());
		// The destroyed banner stays attached but empty, so its child count falls to zero.
		assertEquals(0, banner.getChildCount());
		// The load that HasVideo queued is dropped with the activity.
		waitFor("onAdLoadStart(Video)", 4000);
		// waitFor returns at its deadline without failing, so this check shows whether the load
		// ever began.
		assertFalse(messages().contains("onAdLoadStart(Video)"));
	}
}
