// Stand-in of the game SDK (an ad, billing and redeem-code service not to be had here): a redeem code's answer.
package com.zsfzwpp.yjtool.util.dhm;

public interface AdcCallBack {
	void onResult(int code, String msg);
}
