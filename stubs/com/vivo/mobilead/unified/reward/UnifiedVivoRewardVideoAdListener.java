// Stand-in for the ad SDK's reward video listener.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
	void onAdShow();
	void onAdClose();
	void onAdFailed(VivoAdError vivoAdError);
	void onAdReady();
	void onAdClick();
	void onRewardVerify();
}
