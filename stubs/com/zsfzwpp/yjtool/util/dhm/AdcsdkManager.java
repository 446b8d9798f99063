// Stand-in of the game SDK's redeem-code service, which is not to be had here. It knows no code but
// those a test adds, each good once.
package com.zsfzwpp.yjtool.util.dhm;

import java.util.HashSet;
import java.util.Set;

public class AdcsdkManager {
	private static final AdcsdkManager instance = new AdcsdkManager();
	private final Set<String> codes = new HashSet<String>();

	public static AdcsdkManager getInstane() {
		return instance;
	}

	/** For tests only: a code that the next redeem of it grants. */
	public void addCode(String code) {
		codes.add(code);
	}

	public void awardByADC(String code, AdcCallBack callBack) {
		if (code == null || code.isEmpty()) {
			callBack.onResult(1, "兑换码为空");
		} else if (codes.remove(code)) {
			callBack.onResult(0, "兑换成功");
		} else {
			callBack.onResult(2, "兑换码不存在或已使用");
		}
	}
}
