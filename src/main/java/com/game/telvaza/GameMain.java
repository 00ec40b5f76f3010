/*
 * Builds and runs the title screen. The constructor lays out rectangles, creates sprites from
 * them, starts the home music and the entry animations, and routes the back key to the payment
 * SDK's exit flow. Each touch is converted to GL coordinates and hit-tested in buttonClick. That
 * method either toggles the persisted sound settings inside the settings dialog or schedules a
 * scene change 0.15 s later through a TargetSelector that names the target method. The isDialog
 * flag decides which set of buttons responds; only createSetting and dialogClose change it.
 */
package com.game.telvaza;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.norvanor.pay.uc.ExitCB;
import com.norvanor.pay.uc.RSUCPay;
import com.telvaza.game.uc.R;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.ease.EaseElasticOut;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.PrefUtil;
import com.wiyun.engine.utils.TargetSelector;

public class GameMain extends PubLayer {

	/**
	 * Sprites built from the matching rectangles. sMusic, sVol and sWin exist only while the
	 * settings dialog is open.
	 */
	Sprite sTitle, splay, sMusic, sVol, sWin, sSetting, sHelp, sShare;
	Animation animsStar;
	// 按钮按下动画的标记
	static final int TAG_PRESS = 1;
	// 各个精灵节点的矩形范围
	WYRect rTitle, rPlay, rMusic, rVol, rInfo, rSetting, rAction, rMain, rWin,
			rHelp;

	// 设置对话框是否打开
	boolean isDialog;

	CandyActivity act;

	MyShared mShared;

	/**
	 * The order matters: initView reads the rectangles made in initRect, and ElementEffect
	 * animates sprites that initView created.
	 */
	public GameMain(GameManager pgm) {
		super(pgm);
		act = pgm.act;
		mShared = MyShared.getShared(Director.getInstance().getContext());

		initRect();
		initView();

		setTouchEnabled(true);
		// 设置键盘按键处理
		setKeyEnabled(true);
		// 播放背景音乐
		PubSoundPool.play(act, R.raw.home);
		// 开始“开始游戏”按钮的闪光效果

		ElementEffect(0f);

		// 返回键消息：弹出退出确认
		handler = new Handler(act.getMainLooper(), new Handler.Callback() {
			private long clickBackTag;

			@Override
			public boolean handleMessage(Message msg) {
				// Each back-key message opens the SDK exit flow. On success the Director is ended
				// and the activity finishes; on cancel the menu simply stays.
				RSUCPay.getInstance().exit(new ExitCB() {
					@Override
					public void exitSuccess() {
						Director.getInstance().end();
						act.finish();
					}

					@Override
					public void exitCancel() {
					}

				});

				return false;
			}
		});
	}

	/**
	 * The play button pulses forever by fading between two alpha values and back. The title and
	 * play button each slide in from the point mirrored below the x-axis up to their rectangle
	 * centre, with elastic easing.
	 */
	public void ElementEffect(float f) {
		// 开始“开始游戏”按钮的闪光效果
		of_play_particle_starlight(2);
		FadeTo ac = (FadeTo) FadeTo.make(1f, 180, 250).autoRelease();
		RepeatForever as = (RepeatForever) RepeatForever.make(
				(Sequence) Sequence.make(ac, (FadeTo) ac.reverse().autoRelease())
						.autoRelease()).autoRelease();
		splay.runAction(as);

		MoveTo mt1 = (MoveTo) MoveTo
				.make(1f, rTitle.midX(), -rTitle.midY(), rTitle.midX(),
						rTitle.midY()).autoRelease();
		sTitle.runAction((EaseElasticOut) EaseElasticOut.make(mt1).autoRelease());
		MoveTo mt2 = (MoveTo) MoveTo
				.make(1f, rPlay.midX(), -rPlay.midY(), rPlay.midX(),
						rPlay.midY()).autoRelease();
		splay.runAction((EaseElasticOut) EaseElasticOut.make(mt2).autoRelease());

		// 标题运动到位之后，标题开始跳动
		mt1.setCallback(new Action.Callback() {

			@Override
			public void onUpdate(int arg0, float arg1) {
			}

			@Override
			public void onStop(int arg0) {
				RepeatForever ac = (RepeatForever) RepeatForever
						.make((JumpBy) JumpBy.make(1.5f, 0, 0, 20.0f * fw, 1)
								.autoRelease()).autoRelease();
				sTitle.runAction(ac);
				playAnimforRectStar(rAction.midX(), rAction.midY());
			}

			@Override
			public void onStart(int arg0) {
			}
		});
	}

	// 获取旋转角度
	int getRotation(float cx, float cy, float mx, float my) {
		float w, h;
		double s;
		w = Math.abs(cx - mx);
		h = Math.abs(cy - my);
		s = Math.sqrt(w * w + h * h);
		return Math.round((float) (180 * (Math.acos(h / s) / Math.PI)));
	}

	// 屏幕点击处理
	void buttonClick(WYPoint clickPoint) {
		// 对话框中的点要调整
		if (isDialog) {
			// The dialog buttons are laid out relative to the dialog, so the touch is moved into
			// its space. With rWin at (100,50), a touch at (320,150) becomes (220,100), which
			// lands inside rVol (210–260, 90–140).
			WYPoint p = WYPoint.make(clickPoint.x - rWin.minX(), clickPoint.y
					- rWin.minY());
			// 音效控制
			if (rVol.containsPoint(p)) {
				buttonDownImitate(sVol);
				// The preference defaults to true, so the first tap with no saved value turns the
				// sound off.
				boolean flag = !PrefUtil.getBoolPref("sound", true);
				PrefUtil.setBoolPref("sound", flag);
				PubSoundPool._sound = flag;
				if (PubSoundPool._sound)
					sVol.setTexture(PubTexture2D
							.make(PubTextureManager.button_vol));
				else
					sVol.setTexture(PubTexture2D
							.make(PubTextureManager.button_vol_close));
			}
			// 音乐控制
			else if (rMusic.containsPoint(p)) {
				buttonDownImitate(sMusic);
				boolean flag = !PrefUtil.getBoolPref("music", true);
				PrefUtil.setBoolPref("music", flag);
				PubSoundPool._music = PrefUtil
						.getBoolPref("music", true);
				if (PubSoundPool._music) {
					sMusic.setTexture(PubTexture2D
							.make(PubTextureManager.button_music));
					PubSoundPool.play(act, R.raw.home);
				} else {
					sMusic.setTexture(PubTexture2D
							.make(PubTextureManager.button_music_close));
					PubSoundPool.stop();
				}
			}
		}
		// 对话框打开时主界面按钮不响应
		else {
			// 进入游戏场景
			if (rPlay.containsPoint(clickPoint)) {
				buttonDownImitate(splay);
				PubSoundPool
						.playAction(PubSoundPool.sound_button_click);
				// 游戏模式
				Object[] arg = { 0.0f, 1 };
				// The 0.15 s delay lets the press animation and the click sound start before the
				// scene changes. The argument array must match the types in the named signature.
				scheduleOnce(new TargetSelector(this, "toLayer(float, int)",
						arg), 0.15f);
			}
			// 设置场景
			else if (rSetting.containsPoint(clickPoint)) {
				buttonDownImitate(sSetting);
				PubSoundPool
						.playAction(PubSoundPool.sound_button_click);
				Object[] arg = { 0.0f };
				scheduleOnce(new TargetSelector(this, "createSetting(float)",
						arg), 0.15f);
			}
			// 帮助场景
			else if (rHelp.containsPoint(clickPoint)) {
				buttonDownImitate(sHelp);
				PubSoundPool
						.playAction(PubSoundPool.sound_button_click);
				Object[] arg = { 0.0f };
				scheduleOnce(new TargetSelector(this, "toHelp(float)", arg),
						0.15f);
			}
			// 分享
			else if (rInfo.containsPoint(clickPoint)) {
				buttonDownImitate(sShare);
				PubSoundPool
						.playAction(PubSoundPool.sound_button_click);
				Object[] arg = { 0.0f };
				scheduleOnce(new TargetSelector(this, "toShare(float)", arg),
						0.15f);
			}

		}
	}

	// 按钮按下缩放动画效果
	public void buttonDownImitate(Sprite tempSprite) {
		// A tap during a running press is ignored, so each scale-up of 1.2 is always paired with
		// its own reverse and the sprite returns to its size.
		if (tempSprite.getAction(TAG_PRESS) != null)
			return;
		IntervalAction s = (IntervalAction) ScaleBy.make(0.1f, 1.2f)
				.autoRelease();
		IntervalAction s2 = (IntervalAction) s.reverse().autoRelease();
		IntervalAction press = (IntervalAction) Sequence.make(s, s2)
				.autoRelease();
		press.setTag(TAG_PRESS);
		tempSprite.runAction(press);
	}

	// 在该界面显示设置对话框
	public void createSetting(float f) {
		// The guard stops a second dialog from stacking on top of the first while one is open.
		if (isDialog)
			return;
		isDialog = true;

		// 窗口
		rWin = WYRect.make((0.5f * (ws.width - 430 * fw)),
				(0.5f * (ws.height - 350 * fw)), 430 * fw, 350 * fw);
		// From here on, the rectangles are relative to sWin because the sprites are added as its
		// children.
		WYRect rect_title = WYRect.make(30 * fw, rWin.size.height - 110
				* fw, 348 * fw, 45 * fw);
		// 音乐
		rMusic = WYRect.make(210 * fw, 170 * fw, 50 * fw, 50 * fw);
		// 音效
		rVol = WYRect.make(210 * fw, 90 * fw, 50 * fw, 50 * fw);
		WYRect rect_music = WYRect.make(70 * fw, rMusic.midY() - 25 * fw
				/ 2.0f, 100 * fw, 25 * fw);
		WYRect rect_sound = WYRect.make(70 * fw, rVol.midY() - 25 * fw
				/ 2.0f, 100 * fw, 25 * fw);

		WYRect rect_close = WYRect.make(rWin.size.width - (50 * fw),
				rWin.size.height - (50 * fw), 50 * fw, 50 * fw);
		sWin = of_create_label_sprite(rWin,
				PubTexture2D.make(PubTextureManager.dialog_bg), 6);
		of_create_label_sprite(sWin, rect_title,
				PubTexture2D.make(PubTextureManager.setting_title));
		of_create_label_sprite(sWin, rect_music,
				PubTexture2D.make(PubTextureManager.music_word));
		of_create_label_sprite(sWin, rect_sound,
				PubTexture2D.make(PubTextureManager.sound_word));

		Texture2D image_music = PubSoundPool._music ? PubTexture2D
				.make(PubTextureManager.button_music)
				: PubTexture2D
						.make(PubTextureManager.button_music_close);
		sMusic = of_create_label_sprite(sWin, rMusic, image_music);

		Texture2D image_sound = PubSoundPool._sound ? PubTexture2D
				.make(PubTextureManager.button_vol)
				: PubTexture2D
						.make(PubTextureManager.button_vol_close);
		sVol = of_create_label_sprite(sWin, rVol, image_sound);
		Texture2D image_close = PubTexture2D
				.make(PubTextureManager.dialog_close);
		// The close button calls dialogClose, which clears isDialog so the main buttons respond
		// again.
		of_create_button(sWin, rect_close, image_close, new TargetSelector(
				this, "dialogClose(float)", new Object[] { 0.0f }));
	}

	public void dialogClose(float f) {
		isDialog = false;
		// Removing sWin also removes the music and sound buttons added as its children.
		removeChild(sWin, true);
	}

	// 初始化矩形
	public void initRect() {
		float offset_y = 0;
		// On screens whose width-to-height ratio is above 0.6, the title is raised by 60*fw.
		if (getWHRatio() > 0.6)
			offset_y = 60 * fw;
		rMain = WYRect.make(0, 0, ws.width, ws.height);
		rTitle = WYRect.make((0.5f * (ws.width - 400 * fw)), ws.height - 319
				* fw + offset_y, 400 * fw, 220 * fw);
		rPlay = WYRect.make(222 * fw, 283 * fw, 175 * fw, 175 * fw);
		rInfo = WYRect.make(-335 * fw, 144 * fh, 130 * fw, 60 * fw);
		rSetting = WYRect.make(335 * fw, 142 * fh, 50 * fw, 50 * fw);
		// Placed 20*fw to the right of the settings button and 8*fh above its bottom edge.
		rHelp = WYRect.make(rSetting.maxX() + 20 * fw, rSetting.minY() + 8 * fh,
				50 * fw, 50 * fw);
		rAction = WYRect.make(330 * fw, ws.height - 236 * fw, 100 * fw,
				100 * fw);
	}

	// 将元素生成进场景
	// 此时已经获得rMain rTitle rPlay rInfo rSetting等矩形
	public void initView() {

		of_create_label_sprite(rMain,
				PubTexture2D.make(PubTextureManager.main_bg));

		sTitle = of_create_label_sprite(rTitle,
				PubTexture2D.make(PubTextureManager.main_title));
		splay = of_create_label_sprite(rPlay,
				PubTexture2D.make(PubTextureManager.main_start));

		sShare = of_create_label_sprite(rInfo,
				PubTexture2D.make(PubTextureManager.main_modifiers));
		sSetting = of_create_label_sprite(rSetting,
				PubTexture2D.make(PubTextureManager.main_setting));
		sHelp = of_create_label_sprite(rHelp,
				PubTexture2D.make(PubTextureManager.main_help));
	}

	public void playAnimforRectStar(float centerX, float centerY) {
	}

	// 各个场景的转换方法。
	public void toHelp(float f) {
		// Passes index 5 to the toLayer method this layer inherits.
		toLayer(f, 5);
	}

	// 进入游戏场景  模式
	public void toMode(float f) {
		System.out.println("toMode()----------");
		Scene s = Scene.make(); // 创建场景
		s.addChild(new GameStage(g));
		s.autoRelease(true);
		// Pushes the game stage with a one-second cross-fade. The menu scene stays on the stack
		// underneath it.
		Director
				.getInstance()
				.pushScene(
						CrossFadeTransition.make_2(1f, s));
	}

	public void tsGameView(float f) {
	}

	// 转向分享界面
	public void toShare(float f) {
	}

	@Override
	// 重写此方法可进行键盘事件的处理
	public boolean wyKeyDown(KeyEvent event) {
		return super.wyKeyDown(event);
	}

	@Override
	// 触屏事件获取
	public boolean wyTouchesBegan(MotionEvent event) {
		// 坐标转换后处理点击
		buttonClick(Director.getInstance().convertToGL(event.getX(),
				event.getY()));
		// Touch coordinates are converted to the engine's GL space first, so they line up with the
		// rectangles built in initRect.
		return super.wyTouchesBegan(event);
	}

	private Handler handler;

	@Override
	protected boolean onBackButton() {
		// Message 1 wakes the handler built in the constructor. The result of the superclass
		// method is still returned unchanged.
		if (handler != null)
			handler.sendEmptyMessage(1);
		return super.onBackButton();
	}
}
