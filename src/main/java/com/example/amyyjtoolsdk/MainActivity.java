/*
 * Demo screen that wires test buttons to an SDK singleton: redeeming a code, paying, showing three
 * kinds of ads and opening more games. onCreate starts and initializes the SDK before building the
 * buttons and scheduling a delayed query for unrewarded orders. Each lifecycle callback forwards
 * to the SDK after the framework call, activity results go to the pay component, and the back key
 * opens the SDK's exit flow. The field gooditemnum is shared by the pay-success callback and the
 * counter TextView.
 */
package com.example.amyyjtoolsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minezo.amyyjtoolsdk.R;
import com.zsfzwpp.yjtool.util.QDSDKPay;
import com.zsfzwpp.yjtool.util.ad.interfac.AbcAllCallBackListener;
import com.zsfzwpp.yjtool.util.dhm.AdcCallBack;
import com.zsfzwpp.yjtool.util.dhm.AdcsdkManager;
import com.zsfzwpp.yjtool.util.tool.YJSDKManager;
import com.zsfzwpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.zsfzwpp.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity{
	EditText et;
	/**
	 * Count of successful payments in this activity instance. It starts at 0 and is not saved, so
	 * a new instance starts again from 0.
	 */
	int gooditemnum = 0;
	/**
	 * Static default redemption code. It is copied into the input field when the buttons are set
	 * up.
	 */
	public static String dhm = "rd8qh9bemjea";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_test);
		//开启服务
		YJSDKManager.getInstance().startWKP(MainActivity.this);
		YJSDKManager.getInstance().init(MainActivity.this);

		initUi();
		orderQuery();
		System.out.println("当前广告值:"+YJSDKManager.getInstance().getGGType());
	}

	/**
	 * Prints the text, then calls ipLog on YJSDKManager by reflection through ReflectMethodUtil,
	 * passing the text as a one-element argument list.
	 */
	public void printlog(String lg) {
		System.out.println(lg);
		List<Object> list = new ArrayList<Object>();
		list.add(lg);
		ReflectMethodUtil.executeReflectMethod("com.zsfzwpp.yjtool.util.tool.YJSDKManager", "ipLog", list);
		System.out.println("diao yong fanshe");
	}

	/**
	 * 通用按钮测试方法
	 */
	public void initUi(){
		/**
		 * 兑换码输入测试
		 */
		et = findViewById(R.id.editText1);
		et.setText(dhm);
		Button tijiao = findViewById(R.id.button4);
		tijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is read on each click, so any edit the user made replaces the
				// prefilled code.
				String dhms = et.getText().toString();
				AdcsdkManager.getInstane().awardByADC(dhms, new AdcCallBack() {
					@Override
					public void onResult(int code, String msg) {
						// A code of 0 counts as success. Any other code is shown together with the
						// SDK's message.
						if(code == 0){
							Toast.makeText(MainActivity.this, "兑换成功发放道具", Toast.LENGTH_LONG).show();
						}else{
							Toast.makeText(MainActivity.this, "兑换失败code:"+code+",msg:"+msg, Toast.LENGTH_LONG).show();
						}
					}
				});
			}
		});

		/**
		 * 支付测试
		 */
		Button bt = findViewById(R.id.button1);
		bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The callback has three outcomes. Only success changes local state; failure and
				// cancel only toast and log.
				YJSDKManager.getInstance().pay(0,1.0f,"道具1",new PaySuccessInterface(){
					@Override
					public void doPaySuccess(int prizeType)
					{
						//添加道具方法可以在这里添加
						YJSDKManager.getInstance().toastShow( "支付成功发放道具");
						System.out.println("支付成功发放道具");
						// Increment first, then show the new total. The empty-string concatenation
						// turns the int into text, so after two successes the view reads "2".
						gooditemnum++;
						TextView tv = findViewById(R.id.textView333);
						tv.setText(""+gooditemnum);
					}

					@Override
					public void doPayFalse(int payId) {
						YJSDKManager.getInstance().toastShow("支付失败");
						System.out.println("支付失败");
					}

					@Override
					public void doPayCancel(int payId) {
						YJSDKManager.getInstance().toastShow("支付取消");
						System.out.println("支付取消");
					}
				});
			}
		});
		
		//qd广告
		Button bt2 = findViewById(R.id.button2);
		bt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                //显示全屏广告
				YJSDKManager.getInstance().showbabc(new AbcAllCallBackListener() {
					@Override
					public void onAdShow() {
					}

					@Override
					public void onAdReady() {

					}

					@Override
					public void onAdFailed(String msg) {

					}

					@Override
					public void onAdClose() {

					}

					@Override
					public void onAdClick() {

					}

					@Override
					public void onVideoPlayComplete() {
					}
				});

			}
		});
		
		//qd广告
		Button bt3 = findViewById(R.id.button3);
		bt3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same listener shape as the previous button, but load failure, show, click and
				// close are logged.
				YJSDKManager.getInstance().showIabc(new AbcAllCallBackListener() {
					//加载成功
					@Override
					public void onAdReady() {
					}

					//加载失败 string msg 里面传失败的原因
					@Override
					public void onAdFailed(String msg) {
						System.out.println("这里是加载失败的方法");
					}

					@Override
					public void onAdShow() {
						System.out.println("这里是展示广告成功的方法");
					}

					@Override
					public void onAdClick() {
						System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
					}

					@Override
					public void onAdClose() {
						System.out.println("这里是关闭广告的方法");
					}

					@Override
					public void onVideoPlayComplete() {
					}
				});


			}
		});
		//qd视频
		Button bt5 = findViewById(R.id.button5);
		bt5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Per the comments in the listener, the reward is meant for onVideoPlayComplete,
				// after playback finishes, rather than for click or close.
				YJSDKManager.getInstance().showvabc(new AbcAllCallBackListener() {
					//加载成功
					@Override
					public void onAdReady() {

					}

					//加载失败 string msg 里面传失败的原因
					@Override
					public void onAdFailed(String msg) {
						System.out.println("视频失败");
					}

					@Override
					public void onAdShow() {
					}

					@Override
					public void onAdClick() {
						System.out.println("点击视频");
					}

					@Override
					public void onAdClose() {
						System.out.println("视频关闭");
					}

					@Override
					public void onVideoPlayComplete() {
						System.out.println("一般在这里播放完毕发放道具");
					}
				});

			}
		});

		//更多游戏
		Button bt6 = findViewById(R.id.button6);
		bt6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("push--");
				YJSDKManager.getInstance().moreGame();
			}
		});
	}
	
	/**
	 * 延迟2秒查询一次是否有未发奖的订单
	 */
	public void orderQuery(){
		System.err.println("订单查询功能");
		// The Handler is created on the thread running onCreate, so the query runs there 2000 ms
		// later. Only success is handled, and it hands prizeType to orderQueryAward.
		new Handler().postDelayed(new Runnable(){
			public void run() {
				System.err.println("订单查询功能1");
				YJSDKManager.getInstance().orderQuery(new PaySuccessInterface() {

					@Override
					public void doPaySuccess(int prizeType) {
						orderQueryAward(prizeType);
					}

					@Override
					public void doPayFalse(int payId) {
					}

					@Override
					public void doPayCancel(int payId) {
					}
				});
			}
		},2000);
	}
	
	/**
	 * 查询出来的订单进行发奖励方法,可自行写发奖函数
	 */
	public void orderQueryAward(int prizeType){
		// Only prizeType values 0 to 3 grant something, each with its own toast. Any other value,
		// for example 4 or -1, falls to default and grants nothing.
		switch (prizeType) {
		case 0:
			Toast.makeText(this, "发放道具A", Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(this, "发放道具b", Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(this, "发放道具c", Toast.LENGTH_LONG).show();
			break;
		case 3:
			Toast.makeText(this, "发放道具d", Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		System.out.println("onResume");
		// The lifecycle overrides all call the framework method first and then forward the same
		// event to the SDK.
		YJSDKManager.getInstance().onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		YJSDKManager.getInstance().onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
		YJSDKManager.getInstance().onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		System.out.println("onStop");
		YJSDKManager.getInstance().onStop();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YJSDKManager.getInstance().onNewIntentInvoked(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy");
		YJSDKManager.getInstance().onDestroy();
	}
	@Override
	public void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results go to QDSDKPay, not to YJSDKManager, so results from the pay component
		// reach it.
		QDSDKPay.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press never reaches super.onKeyDown. The SDK's exit flow gets the event instead,
		// and its exit and cancel callbacks only print, so this method does not finish the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			YJSDKManager.getInstance().exitGame(new ExitGameInterface() {

				@Override
				public void exit() {
					System.out.println("exit====");
				}
				@Override
				public void cancel() {
					System.out.println("cancel====");
				}
			});

			// Returning false reports the key as not handled. Every other key goes to the default
			// handling.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
