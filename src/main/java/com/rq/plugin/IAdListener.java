package com.rq.plugin;

/**
 * The ad events a helper reports, each with its ad type ("Video", "Banner", ...).
 */
public interface IAdListener {
	void onAdLoadStart(String type);
	void onAdLoadSuccess(String type);
	void onAdLoadFailed(String type);
	void onAdShow(String type);
	void onAdShowEnd(String type);
	void onAdClose(String type);
	void onAdClick(String type);
}
