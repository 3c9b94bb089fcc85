// Stand-in for the ad SDK's manager: loads fill only once it is initialised.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.AdStub;

public class VivoAdManager {
	private static final VivoAdManager sInstance = new VivoAdManager();

	public static VivoAdManager getInstance() {
		return sInstance;
	}

	public void init(Application application, String mediaId) {
		AdStub.sMediaId = mediaId;
	}
}
