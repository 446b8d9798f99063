// Stand-in of the game SDK's pay service, which is not to be had here. It starts no pay app, so no
// activity result can pay: it prints the result and grants nothing.
package com.zsfzwpp.yjtool.util;

import android.content.Intent;

public class QDSDKPay {
	private static final QDSDKPay instance = new QDSDKPay();

	public static QDSDKPay getInstance() {
		return instance;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("QDSDKPay onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode + ",未发放道具");
	}
}
