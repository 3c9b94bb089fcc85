// Stand-in for the account SDK's account callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
	void onVivoAccountLogin(String name, String uid, String token);
	void onVivoAccountLoginCancel();
	void onVivoAccountLogout(int code);
}
