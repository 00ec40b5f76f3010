/*
 * Shared static sound state. init reads the music and sound switches from engine preferences and
 * recreates the effects pool. play replaces the looping background track and records its id, and
 * stop releases the player. Because the id is stored before the music switch is checked, a track
 * requested while music is off can still be started later from curr_play_id.
 */
package com.game.telvaza;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.telvaza.game.uc.R;
import com.wiyun.engine.utils.PrefUtil;

/** 声音：背景音乐用MediaPlayer，音效用SoundPool */
public class PubSoundPool {
	// 当前背景音乐的资源id，恢复时重新播放
	public static int curr_play_id;
	public static boolean _music = true, _sound = true;
	public static int sound_button_click;

	static MediaPlayer player;
	static SoundPool pool;

	// 读取开关设置，载入音效
	public static void init(Context context) {
		_music = PrefUtil.getBoolPref("music", true);
		_sound = PrefUtil.getBoolPref("sound", true);
		// Releasing the previous pool first lets init run again, as every Loading screen does;
		// effect ids from the old pool stop working and the click sound is loaded again.
		if (pool != null)
			pool.release();
		// Up to four effects play at once on the music stream, so the media volume controls them.
		pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// SoundPool loads asynchronously, so an effect played before its load finishes may be
		// silent.
		sound_button_click = pool.load(context, R.raw.buttonsound, 1);
	}

	public static void play(Context context, int resId) {
		// Recorded first, even when music is off, so a later resume or re-enabling of music can
		// restart this track.
		curr_play_id = resId;
		stop();
		if (!_music)
			return;
		// MediaPlayer.create returns null when the resource cannot be prepared, hence the null
		// check below.
		player = MediaPlayer.create(context, resId);
		if (player != null) {
			player.setLooping(true);
			player.start();
		}
	}

	public static void stop() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	public static void playAction(int soundId) {
		// Skipped silently when effects are off or when init has not yet created the pool.
		if (_sound && pool != null)
			pool.play(soundId, 1f, 1f, 0, 0, 1f);
	}
}
