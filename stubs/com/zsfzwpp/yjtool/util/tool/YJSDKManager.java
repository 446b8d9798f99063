// Stand-in of the game SDK's manager (an ad, billing and redeem-code service not to be had here).
// Its ads are plain placeholder dialogs, it has no game catalogue, and its billing answers unpaid
// unless a test's own call says otherwise.
package com.zsfzwpp.yjtool.util.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zsfzwpp.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.zsfzwpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.zsfzwpp.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;
import java.util.List;

public class YJSDKManager {
	private static final YJSDKManager instance = new YJSDKManager();
	private Activity activity;
	private boolean payNextAsPaid;
	private final List<Integer> unrewardedOrders = new ArrayList<Integer>();

	public static YJSDKManager getInstance() {
		return instance;
	}

	public static void ipLog(String lg) {
		System.out.println("YJSDK log:" + lg);
	}

	public void startWKP(Activity activity) {
		this.activity = activity;
	}

	public void init(Activity activity) {
		this.activity = activity;
	}

	/** The stand-in serves no ad network: 0, its placeholder ads. */
	public int getGGType() {
		return 0;
	}

	public void toastShow(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
	}

	/** For tests only: the next pay answers paid. */
	public void payNextAsPaid() {
		payNextAsPaid = true;
	}

	/** For tests only: an order paid but not yet rewarded, for orderQuery to find. */
	public void addUnrewardedOrder(int prizeType) {
		unrewardedOrders.add(prizeType);
	}

	public void pay(final int payId, float price, String name, final PaySuccessInterface callBack) {
		new AlertDialog.Builder(activity).setTitle("支付").setMessage(name + " " + price + "元")
				.setPositiveButton("支付", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (payNextAsPaid) {
							payNextAsPaid = false;
							callBack.doPaySuccess(payId);
						} else {
							callBack.doPayFalse(payId);
						}
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.doPayCancel(payId);
					}
				}).setCancelable(false).show();
	}

	public void orderQuery(PaySuccessInterface callBack) {
		List<Integer> found = new ArrayList<Integer>(unrewardedOrders);
		unrewardedOrders.clear();
		for (int prizeType : found) {
			callBack.doPaySuccess(prizeType);
		}
	}

	public void showbabc(AbcAllCallBackListener listener) {
		showAd("全屏广告", false, listener);
	}

	public void showIabc(AbcAllCallBackListener listener) {
		showAd("插屏广告", false, listener);
	}

	public void showvabc(AbcAllCallBackListener listener) {
		showAd("视频广告", true, listener);
	}

	private void showAd(String kind, final boolean video, final AbcAllCallBackListener listener) {
		listener.onAdReady();
		AlertDialog ad = new AlertDialog.Builder(activity).setTitle(kind).setMessage("占位广告,点击查看")
				.setNegativeButton("关闭", null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						if (video) {
							listener.onVideoPlayComplete();
						}
						listener.onAdClose();
					}
				}).show();
		ad.findViewById(android.R.id.message).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onAdClick();
			}
		});
		listener.onAdShow();
	}

	public void moreGame() {
		toastShow("暂无更多游戏");
	}

	public void exitGame(final ExitGameInterface callBack) {
		final Activity current = activity;
		new AlertDialog.Builder(current).setMessage("确定退出游戏吗?")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
						current.finish();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				}).setCancelable(false).show();
	}

	public void onStart() {
		System.out.println("YJSDKManager onStart");
	}

	public void onResume() {
		System.out.println("YJSDKManager onResume");
	}

	public void onPause() {
		System.out.println("YJSDKManager onPause");
	}

	public void onStop() {
		System.out.println("YJSDKManager onStop");
	}

	public void onNewIntentInvoked(Intent intent) {
		System.out.println("YJSDKManager onNewIntentInvoked");
	}

	public void onDestroy() {
		System.out.println("YJSDKManager onDestroy");
		activity = null;
	}
}
