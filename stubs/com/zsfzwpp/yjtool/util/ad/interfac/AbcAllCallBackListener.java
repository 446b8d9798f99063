// Stand-in of the game SDK (an ad, billing and redeem-code service not to be had here): what an ad reports.
package com.zsfzwpp.yjtool.util.ad.interfac;

public interface AbcAllCallBackListener {
	void onAdReady();

	void onAdShow();

	void onAdFailed(String msg);

	void onAdClick();

	void onAdClose();

	void onVideoPlayComplete();
}
