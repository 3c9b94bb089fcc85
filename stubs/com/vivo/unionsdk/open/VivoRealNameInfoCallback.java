// Stand-in for the account SDK's real-name callback.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
	void onGetRealNameInfoSucc(boolean isNeedRealNameRegister, int realNameAuthState);
	void onGetRealNameInfoFailed();
}
