// Stand-in of the game SDK (an ad, billing and redeem-code service not to be had here): pay results.
package com.zsfzwpp.yjtool.util.tool.interfac;

public interface PaySuccessInterface {
	void doPaySuccess(int prizeType);

	void doPayFalse(int payId);

	void doPayCancel(int payId);
}
