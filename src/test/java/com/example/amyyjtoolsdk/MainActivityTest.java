package com.example.amyyjtoolsdk;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.minezo.amyyjtoolsdk.R;
import com.zsfzwpp.yjtool.util.dhm.AdcsdkManager;
import com.zsfzwpp.yjtool.util.tool.YJSDKManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private Intent launcher;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		// Autoflush sends each println to the buffer at once, and UTF-8 on both the writing and
		// reading side keeps the Chinese log text intact.
		System.setOut(new PrintStream(out, true, UTF_8));
		launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.minezo.amyyjtoolsdk");
		// setup() takes the activity through create, start and resume, so the startup log and
		// lifecycle hooks have already run when a test begins.
		controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
		activity = controller.get();
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private String printed() {
		return out.toString(UTF_8);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private void press(int button) {
		dialog().getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startShowsTheScreen() {
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		assertEquals(MainActivity.dhm, ((EditText) activity.findViewById(R.id.editText1)).getText().toString());
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6 }) {
			assertFalse(((Button) activity.findViewById(id)).getText().toString().isEmpty());
		}
		assertEquals("0", ((TextView) activity.findViewById(R.id.textView333)).getText().toString());
		assertTrue(printed().contains("当前广告值:0"));
	}

	@Test
	public void redeemCodeTakesTheFieldAsEdited() {
		// The field still holds its starting text, which was never added as a code, so the stub
		// answers code 2.
		click(R.id.button4);
		assertEquals("兑换失败code:2,msg:兑换码不存在或已使用", toast());
		// Codes are single use, because the stub removes a code when it is redeemed.
		AdcsdkManager.getInstane().addCode("VIP8");
		((EditText) activity.findViewById(R.id.editText1)).setText("VIP8");
		click(R.id.button4);
		assertEquals("兑换成功发放道具", toast());
		((EditText) activity.findViewById(R.id.editText1)).setText("");
		click(R.id.button4);
		// Empty text is checked before any lookup and gives code 1.
		assertEquals("兑换失败code:1,msg:兑换码为空", toast());
	}

	@Test
	public void payCountsOnlyWhatIsPaid() {
		click(R.id.button1);
		// The stub answers unpaid unless payNextAsPaid was called, so this press fails and the
		// negative press after it cancels.
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("支付失败", toast());
		click(R.id.button1);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("支付取消", toast());
		YJSDKManager.getInstance().payNextAsPaid();
		click(R.id.button1);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("支付成功发放道具", toast());
		// The counter moves from 0 to 1 only here: the earlier failed and cancelled payments left
		// it unchanged.
		assertEquals("1", ((TextView) activity.findViewById(R.id.textView333)).getText().toString());
	}

	@Test
	public void fullScreenAdShowsAndCloses() {
		click(R.id.button2);
		// The reference is kept so that isShowing can still be checked after the dialog is
		// dismissed.
		Dialog ad = dialog();
		assertTrue(ad.isShowing());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ad.isShowing());
	}

	@Test
	public void interstitialAdReachesItsListener() {
		click(R.id.button3);
		assertTrue(printed().contains("这里是展示广告成功的方法"));
		// The stub puts the click listener on the dialog's message view, so clicking it reports
		// onAdClick.
		dialog().findViewById(android.R.id.message).performClick();
		assertTrue(printed().contains("点击广告的方法"));
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(printed().contains("这里是关闭广告的方法"));
	}

	@Test
	public void videoAdCompletesBeforeItCloses() {
		click(R.id.button5);
		dialog().findViewById(android.R.id.message).performClick();
		assertTrue(printed().contains("点击视频"));
		press(AlertDialog.BUTTON_NEGATIVE);
		int complete = printed().indexOf("一般在这里播放完毕发放道具");
		// indexOf finds the first occurrence of each line, so this checks that the dismiss
		// listener reports play-complete before close.
		assertTrue(complete >= 0 && complete < printed().indexOf("视频关闭"));
	}

	@Test
	public void moreGamesAnswers() {
		click(R.id.button6);
		assertEquals("暂无更多游戏", toast());
	}

	@Test
	public void unrewardedOrdersAreRewardedTwoSecondsAfterStart() {
		YJSDKManager.getInstance().addUnrewardedOrder(2);
		YJSDKManager.getInstance().addUnrewardedOrder(7);
		// At 1500 ms the delayed order query has not yet run, so no toast exists.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertNull(toast());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		// At 2000 ms a single query drains both queued orders, yet exactly one toast is shown, so
		// only one of the prize types 2 and 7 produces a toast.
		assertEquals("发放道具c", toast());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void backAsksBeforeExiting() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(getMainLooper()).idle();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(printed().contains("cancel===="));
		assertFalse(activity.isFinishing());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(printed().contains("exit===="));
		// The stub's exit button calls finish on the activity after the exit callback.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecycleAndResultsReachTheSdk() {
		controller.newIntent(new Intent()).pause().stop().destroy();
		// This is called directly after destroy; the stub pay service only prints the request and
		// result codes.
		activity.onActivityResult(7, 0, null);
		for (String hook : new String[] { "onStart", "onResume", "onNewIntentInvoked", "onPause", "onStop", "onDestroy" }) {
			assertTrue(hook, printed().contains("YJSDKManager " + hook));
		}
		assertTrue(printed().contains("QDSDKPay onActivityResult requestCode:7,resultCode:0"));
	}

	@Test
	public void printlogReachesIpLogByReflection() {
		activity.printlog("日志1");
		assertTrue(printed().contains("YJSDK log:日志1"));
		// Class.forName fails here, and the utility prints the failure with the class and method
		// name rather than throwing.
		ReflectMethodUtil.executeReflectMethod("com.wpp.NoSuchClass", "ipLog", new ArrayList<Object>());
		assertTrue(printed().contains("反射调用失败:com.wpp.NoSuchClass.ipLog"));
	}
}
