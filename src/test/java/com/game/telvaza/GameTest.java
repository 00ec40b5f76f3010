/*
 * Robolectric tests that drive the whole game through Launch. Each test starts with the menu
 * showing, then taps sprites by texture, sends back, or pauses and resumes the activity. It then
 * checks the running scene, the sound state, saved preferences and the analytics event lists. Many
 * checks read fields directly, such as PubSoundPool.player, PubSoundPool.pool and GameMain's
 * rTitle, so those members must stay visible within the package. The @After step takes each
 * activity through pause, stop and destroy.
 */
package com.game.telvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import com.telvaza.game.uc.R;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.game.UMGameAgent;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import cn.uc.paysdk.SDKCore;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ActivityController<CandyActivity> controller;
	private CandyActivity act;

	@Before
	public void start() throws Exception {
		controller = Launch.start();
		act = controller.get();
	}

	@After
	public void end() {
		controller.pause().stop().destroy();
	}

	/**
	 * The running scene's first child is treated as the current screen, which is how the tests
	 * tell Loading from GameMain or GameStage.
	 */
	private static Node layer() {
		return Director.getInstance().getRunningScene().getChildren().get(0);
	}

	/**
	 * Texture names are asset paths, so these lists compare directly against PubTextureManager
	 * constants; parents come before their children.
	 */
	private static List<String> textures() {
		List<String> names = new ArrayList<>();
		for (Sprite s : Launch.sprites())
			names.add(s.getTexture().getName());
		return names;
	}

	/**
	 * Reads the static player directly; it is null after stop, or when play returned early because
	 * music was off.
	 */
	private static boolean musicPlaying() {
		return PubSoundPool.player != null && PubSoundPool.player.isPlaying();
	}

	@Test
	public void startShowsTheMenuWithItsMusic() {
		// Startup must hand the Application to the payment SDK and initialise both analytics SDKs
		// with the "jiuyou" channel.
		assertSame(act.getApplication(), SDKCore.getEnvironment());
		assertTrue(TalkingDataGA.events.contains("init YOUR_TALKINGDATA_APP_ID jiuyou"));
		assertTrue(UMGameAgent.events.contains("configure YOUR_UMENG_APP_KEY jiuyou"));

		GameMain menu = (GameMain) layer();
		assertTrue(textures().containsAll(List.of(PubTextureManager.main_bg, PubTextureManager.main_title,
				PubTextureManager.main_start, PubTextureManager.main_setting, PubTextureManager.main_help)));
		// the title has dropped into its place and jumps there
		assertEquals(menu.rTitle.midY(), menu.sTitle.getWorldRect().midY(), 0.01);
		// After the 2.5 s startup idle the title sits on its target rect to within 0.01, yet an
		// action still keeps it moving.
		assertTrue(menu.sTitle.hasRunningAction());
		assertEquals(R.raw.home, PubSoundPool.curr_play_id);
		assertTrue(musicPlaying());
	}

	@Test
	public void playAndHelpShowLoadingThenTheMenu() {
		for (String button : List.of(PubTextureManager.main_start, PubTextureManager.main_help)) {
			// The pool is captured before the tap because Loading calls PubSoundPool.init, which
			// releases and replaces it; the click is checked on the pool that played it.
			SoundPool sounds = PubSoundPool.pool;
			Launch.tapSprite(act, button);
			// 0.2 s is long enough for the switch to Loading but shorter than its one-second delay
			// before the menu returns.
			Launch.idle(0.2f);
			assertTrue(layer() instanceof Loading);
			assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.buttonsound));
			Launch.idle(1);
			assertTrue(layer() instanceof GameMain);
		}
	}

	@Test
	public void settingsFlipMusicAndSound() {
		Launch.tapSprite(act, PubTextureManager.main_setting);
		Launch.idle(0.2f);
		assertTrue(textures().containsAll(List.of(PubTextureManager.dialog_bg, PubTextureManager.button_music,
				PubTextureManager.button_vol)));

		// Tapping the music face stores false, stops the player and shows the closed face; tapping
		// the closed face undoes all three.
		Launch.tapSprite(act, PubTextureManager.button_music);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(act).getBoolean("music", true));
		assertFalse(PubSoundPool._music);
		assertFalse(musicPlaying());
		assertTrue(textures().contains(PubTextureManager.button_music_close));
		Launch.tapSprite(act, PubTextureManager.button_music_close);
		assertTrue(PubSoundPool._music);
		assertTrue(musicPlaying());
		assertTrue(textures().contains(PubTextureManager.button_music));

		Launch.tapSprite(act, PubTextureManager.button_vol);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(act).getBoolean("sound", true));
		assertFalse(PubSoundPool._sound);
		assertTrue(textures().contains(PubTextureManager.button_vol_close));

		// a second open while one is shown does nothing
		((GameMain) layer()).createSetting(0);
		// Calling createSetting while a dialog is open must not add a second dialog background.
		assertEquals(1, textures().stream().filter(PubTextureManager.dialog_bg::equals).count());

		Launch.tapSprite(act, PubTextureManager.dialog_close);
		assertFalse(textures().contains(PubTextureManager.dialog_bg));
		assertFalse(((GameMain) layer()).isDialog);
	}

	@Test
	public void backAsksTheSdkToExit() {
		// Back on the menu raises the exit prompt. The negative button keeps the activity running,
		// while the positive one finishes it and leaves no running scene.
		Launch.back(act);
		Launch.idle(0.1f);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Launch.idle(0.1f);
		assertFalse(prompt.isShowing());
		assertFalse(act.isFinishing());

		Launch.back(act);
		Launch.idle(0.1f);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Launch.idle(0.1f);
		assertTrue(act.isFinishing());
		assertNull(Director.getInstance().getRunningScene());
	}

	@Test
	public void pauseAndResumeStopAndRestartTheGame() {
		// Pausing must pause the Director, stop the music and log a pause to both analytics SDKs;
		// resuming must restart the music.
		controller.pause();
		assertTrue(Director.getInstance().isPaused());
		assertFalse(musicPlaying());
		assertTrue(TalkingDataGA.events.contains("onPause CandyActivity"));
		assertTrue(UMGameAgent.events.contains("onPause CandyActivity"));
		controller.resume();
		assertFalse(Director.getInstance().isPaused());
		assertTrue(musicPlaying());

		// a game stage holds its actions while the activity is paused
		((GameMain) layer()).toMode(0);
		Node stage = layer();
		assertTrue(stage instanceof GameStage);
		// A 0.5 s ScaleBy would finish during a 1 s idle. It is still running after the paused
		// idle, which proves the stage froze it, and it is gone after resume plus 1 s.
		stage.runAction(ScaleBy.make(0.5f, 2));
		controller.pause();
		Launch.idle(1);
		assertTrue(stage.hasRunningAction());
		controller.resume();
		Launch.idle(1);
		assertFalse(stage.hasRunningAction());

		// music switched off stays off after a resume
		PubSoundPool._music = false;
		// With music switched off, pause and resume must not start the player again, even though
		// curr_play_id still holds the menu track.
		PubSoundPool.stop();
		controller.pause().resume();
		assertFalse(musicPlaying());
	}
}
