// Stand-in of the game SDK (an ad, billing and redeem-code service not to be had here): the exit dialog's answer.
package com.zsfzwpp.yjtool.util.tool.interfac;

public interface ExitGameInterface {
	void exit();

	void cancel();
}
