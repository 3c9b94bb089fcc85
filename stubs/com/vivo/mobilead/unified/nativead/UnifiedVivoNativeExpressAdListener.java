// Stand-in for the ad SDK's native express listener.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
	void onAdReady(VivoNativeExpressView adView);
	void onAdFailed(VivoAdError vivoAdError);
	void onAdClick(VivoNativeExpressView adView);
	void onAdShow(VivoNativeExpressView adView);
	void onAdClose(VivoNativeExpressView adView);
}
