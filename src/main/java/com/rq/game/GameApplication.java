/*
 * Starts the ad plug-in once the app process is created.
 */
package com.rq.game;

import android.app.Application;

import com.rq.plugin.AdManager;

public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AdManager.init(this);
	}
}
