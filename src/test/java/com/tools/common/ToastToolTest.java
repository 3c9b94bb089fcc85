/*
 * Checks ToastTool against Robolectric's toast record. While showing is switched off, ShowToast
 * makes no toast. Once it is switched back on, the given text appears, and after
 * SetToastParam(null) the activity ToastTool keeps is the one set as UnityPlayer.currentActivity.
 */
package com.tools.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastToolTest {
	@Test
	public void toastShowsOnTheGivenOrUnitysActivityAndNoneWhileSwitchedOff() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		ToastTool.SetToastParam(null);
		ToastTool.SetShowToast(false);
		ToastTool.ShowToast("hidden");
		assertNull(ShadowToast.getLatestToast());

		ToastTool.SetShowToast(true);
		ToastTool.ShowToast("shown");
		assertEquals("shown", ShadowToast.getTextOfLatestToast());
		assertEquals(activity, ToastTool.s_curActivity);
	}
}
