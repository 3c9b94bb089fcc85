package com.rq.game;

import android.os.Bundle;

import com.rq.plugin.AdManager;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's launcher activity: it hands its lifecycle to the ad plug-in.
 */
public class MainActivity extends UnityPlayerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.onCreate(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdManager.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdManager.onResume();
	}

	@Override
	public void onBackPressed() {
		// The plug-in's exit dialog decides whether the activity finishes.
		AdManager.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		AdManager.onDestroy();
		super.onDestroy();
	}
}
