/*
 * Hosts the game. On creation it starts the payment SDK, fires a background login request, builds
 * a full-screen GL view and a GameManager, and registers itself as the Director's lifecycle
 * listener. The first surface-size callback that matches the requested orientation pushes the
 * Loading scene, and openGameMain later swaps in the main menu. Activity pause and resume are
 * passed on to the Director, the sound pool, TDHelper, UMHelper and an optional ActivityState
 * monitor. login and payOver share static HttpService fields, so pay reports carry the device id
 * that the login task stored.
 */
package com.game.telvaza;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.norvanor.pay.uc.RSUCPay;
import com.norvanor.td.TDHelper;
import com.norvanor.umeng.UMHelper;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

import java.io.IOException;
import java.util.UUID;

public class CandyActivity extends Activity implements Director.IDirectorLifecycleListener {

	/**
	 * Optional monitor set through setStateMonitor. While it is null, onPause and onResume skip
	 * it.
	 */
	ActivityState state = null;

	static {
		// 载入Wiyun引擎库
		System.loadLibrary("wiengine");
		// Loaded in the static initializer so the native engine libraries are present before any
		// instance creates a WYGLSurfaceView.
		System.loadLibrary("wiengine_binding");
	}

	private GameManager gameManager = null;

	/**
	 * Becomes true once the first scene is pushed, so later surface changes never push Loading a
	 * second time.
	 */
	private boolean mStarted;

	protected WYGLSurfaceView mGLView;

	@Override
	public void finish() {
		super.finish();
	}

	private static Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mActivity = this;

		RSUCPay.getInstance().initSDK(this);
		login();
		// If Assets.init throws, the window setup, the GL view and the GameManager are all skipped
		// and gameManager stays null. Only the stack trace is printed.
		try {
			Assets.init(this);

			// Android requires the no-title feature to be requested before setContentView, so this
			// call has to come ahead of the view setup below.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

			mGLView = new WYGLSurfaceView(this);
			RelativeLayout relativeLayout = new RelativeLayout(this);
			relativeLayout.addView(mGLView);

			setContentView(relativeLayout);
			// 传入参数3代表音频控制权（这里是媒体信息），代表这个主Activity为游戏的音频输出主体
			setVolumeControlStream(AudioManager.STREAM_MUSIC);

			// 添加Director导演生命周期监听器
			Director.getInstance().addLifecycleListener(this);
			// 设置FPS（帧率）信息显示与否
			Director.getInstance().setDisplayFPS(false);

			// Created last, after the view exists. The scenes built in toLayer and openGameMain
			// are handed this same instance.
			gameManager = new GameManager(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Director.getInstance().end(); // 结束也就是清除导演。退出程序时使用
	}

	// 暂停游戏，一切刷新停止
	@Override
	public void onPause() {
		super.onPause();
		Director.getInstance().pause();
		// 游戏暂停的时候，声音也要停掉
		PubSoundPool.stop();

		TDHelper.getInstance().onPause(this);
		UMHelper.getInstance().onPause(this);

		if (state != null)
			state.act_pause();
	}

	// 恢复游戏，这个方法和pause相反
	@Override
	public void onResume() {
		super.onResume();

		TDHelper.getInstance().onResume(this);
		UMHelper.getInstance().onResume(this);

		// After the Director resumes, the last recorded music track is replayed. A curr_play_id of
		// zero means nothing was playing, so nothing restarts.
		Director.getInstance().resume();
		// 游戏继续的时候，声音也要继续
		if (PubSoundPool.curr_play_id != 0)
			PubSoundPool.play(this, PubSoundPool.curr_play_id);

		if (state != null)
			state.act_resume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	// 实现了IDirectorLifecycleListener里的这个方法
	// 这个方法在游戏初始化的时候被调用，正确的游戏分辨率信息被传递
	public void onSurfaceChanged(int w, int h) {
		// 设置横竖屏显示
		boolean isLandscape = false;
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
			isLandscape = true;
		Log.d("xltest", "onSurfaceChanged,w=" + w + ",h=" + h
				+ (!mStarted && ((isLandscape && w >= h) || (!isLandscape && h >= w))));

		// Waits for a size that fits the requested orientation. For example, with portrait
		// requested, an 800x480 callback is ignored and a following 480x800 one starts the game.
		if (!mStarted && ((isLandscape && w >= h) || (!isLandscape && h >= w))) {
			mStarted = true;

			// 进入第一个场景Loading
			toLayer(0f, 0);
		}
	}

	public void openGameMain(float dt) {
		Scene s = Scene.make();
		s.autoRelease(true);
		s.addChild(new GameMain(gameManager));
		// replaceScene discards the current scene instead of keeping it under the new one, unlike
		// the pushScene used in toLayer.
		Director.getInstance().replaceScene(s);
	}

	public void setStateMonitor(ActivityState state) {
		this.state = state;
	}

	/**
	 * Neither dt nor index is read. Every call pushes a fresh Loading scene on top of the current
	 * one, and autoRelease hands that scene to the engine.
	 */
	public void toLayer(float dt, int index) {
		// Loading界面
		Scene s = Scene.make();
		s.autoRelease(true);
		s.addChild(new Loading(gameManager));
		Director.getInstance().pushScene(s);

	}

	@Override
	public void onSurfaceCreated() {
	}

	@Override
	public void onSurfaceDestroyed() {
	}

	@Override
	public void onDirectorEnded() {
	}

	@Override
	public void onDirectorPaused() {
	}

	@Override
	public void onDirectorResumed() {
	}

	@Override
	public void onDirectorScreenCaptured(String arg0) {
	}

	private void login() {
		new AsyncTask<String, Void, Object>() {
			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);
				Log.d("UnipayDemo", "result:" + result);
			}

			@Override
			protected Object doInBackground(String... params) {
				TelephonyManager tm = (TelephonyManager) CandyActivity.this
						.getBaseContext().getSystemService(
								Context.TELEPHONY_SERVICE);
				String tmDevice = "" + tm.getDeviceId();
				String tmSerial = "" + tm.getSimSerialNumber();
				String androidId = ""
						+ Settings.Secure.getString(
								getContentResolver(),
								Settings.Secure.ANDROID_ID);
				// The most significant 64 bits come from the Android id hash. The least
				// significant bits put the device-id hash in the upper half and OR in the SIM
				// serial hash. A missing value concatenates as the text "null", so it still hashes
				// the same way every time.
				UUID deviceUuid = new UUID(androidId.hashCode(),
						((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
				// These static fields are later read by payOver, so a pay report carries whatever
				// id this task stored.
				HttpService.deviceId = deviceUuid.toString();
				HttpService.platformId = "unicom";
				HttpService.gameId = "10026";
				String loginU = loginUrl + "?userId=" + HttpService.deviceId
						+ "&platformId=" + HttpService.platformId + "&gameId="
						+ HttpService.gameId + "&loginType=1";

				// Runs off the UI thread. The response goes to onPostExecute, which only logs it.
				return HttpService.httpQueryGet(loginU);

			}

		}.execute();
	}

	private static Activity mActivity;
	private static String loginUrl = "http://203.0.113.6:8080/gamedata/login.htm";
	private static String payUrl = "http://203.0.113.6:8080/gamedata/pay.htm";

	/**
	 * Reports a finished purchase in the background. The code picks the item and rmbNum values,
	 * and the platform and game fields are reused from the login step.
	 */
	public static void payOver(final String code) {
		new AsyncTask<String, Void, Object>() {

			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);
				Log.d("UnipayDemo", "result:" + result);
			}

			@Override
			protected Object doInBackground(String... params) {
				String item = "";
				String rmbNum = "";
				HttpService.payPlatformId = "unicom";

				// Any code other than the three listed leaves item and rmbNum empty, and the
				// request is still sent.
				if (code.equals("001")) {
					item = "魔法球*5";
					rmbNum = "300";
				} else if (code.equals("002")) {
					item = "生命*5";
					rmbNum = "200";
				} else if (code.equals("003")) {
					item = "激活完整版";
					rmbNum = "100";
				}

				String payU = payUrl + "?userId=" + HttpService.deviceId
						+ "&platformId=" + HttpService.platformId + "&gameId="
						+ HttpService.gameId + "&item=" + item
						+ "&num=1&payPlatformId=" + HttpService.payPlatformId
						+ "&rmbNum=" + rmbNum;

				return HttpService.httpQueryGet(payU);
			}

		}.execute();
	}
}
