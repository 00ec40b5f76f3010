/*
 * Shared startup for the tests and the interactive host. It routes the JVM's HTTP through
 * StandInServer, makes every media source playable, runs the activity through its full setup and
 * idles the main looper until the menu has settled. The rest turns user actions into window
 * events: a tap is a down/up MotionEvent pair and back is a key down/up pair. Sprites are found by
 * texture name and their GL rectangles flipped into screen pixels.
 */
package com.game.telvaza;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Starts the game as the host does, with the stand-in server as the JVM's HTTP proxy; shared by the tests and the host. */
public class Launch {
	private static StandInServer server;

	/**
	 * One server per JVM is created lazily and reused.
	 */
	public static StandInServer server() throws IOException {
		if (server == null)
			server = new StandInServer();
		// useAsProxy runs on every call, so a test that changed the proxy settings, as HttpTest
		// does with a closed port, can restore them by calling server() again.
		server.useAsProxy();
		return server;
	}

	public static ActivityController<CandyActivity> start() throws IOException {
		server();
		// the device plays any sound
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup takes the activity through create, start and resume, so the startup music and
		// login report begin here. The media provider set just above gives every source 1000 ms of
		// length and no preparation delay, so MediaPlayer.create succeeds for any resource.
		ActivityController<CandyActivity> controller = Robolectric.buildActivity(CandyActivity.class).setup();
		// the surface gets its size, Loading hands on to the menu, whose title drops in
		idle(2.5f);
		// By now the Loading screen's one-second handoff and the title drop have both run.
		return controller;
	}

	public static void idle(float seconds) {
		// Advances the paused main looper's clock and runs everything scheduled within it; 2.5 s
		// becomes 2500 ms, and fractions of a millisecond are dropped.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A touch at pixel x, y of a window (an activity's or a dialog's). */
	public static void tap(Window.Callback window, float x, float y) {
		long now = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event is stamped 50 ms after the down, so the pair reads as a short tap.
		window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The back key, pressed and let go on a window. */
	public static void back(Window.Callback window) {
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		window.dispatchKeyEvent(down);
		// changeAction keeps the key code and timing of the down event, so the up matches it.
		window.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
	}

	/** Every sprite of the running scene, children after their parent. */
	public static List<Sprite> sprites() {
		List<Sprite> sprites = new ArrayList<>();
		collect(Director.getInstance().getRunningScene(), sprites);
		return sprites;
	}

	private static void collect(Node node, List<Sprite> sprites) {
		// A null scene, such as after the activity has finished, yields an empty list.
		if (node == null)
			return;
		// Depth-first: each child is added before its own children.
		for (Node n : node.getChildren()) {
			if (n instanceof Sprite)
				sprites.add((Sprite) n);
			collect(n, sprites);
		}
	}

	/** The screen rectangle (left, top, right, bottom) of a sprite. */
	public static float[] screenRect(Sprite s) {
		WYRect r = s.getWorldRect();
		float h = Director.getInstance().getWindowSize().height;
		// GL y grows upward and screen y downward: with h = 800 and a world rect from y 100 to
		// 150, the screen top is 650 and the bottom 700.
		return new float[] { r.minX(), h - r.maxY(), r.maxX(), h - r.minY() };
	}

	/** Taps the middle of the last sprite showing that texture. */
	public static void tapSprite(Window.Callback window, String texture) {
		Sprite found = null;
		// The last match wins, so of two sprites with one texture the later one in depth-first
		// order is tapped.
		for (Sprite s : sprites())
			if (s.getTexture().getName().equals(texture))
				found = s;
		// The texture must be on screen: with no match, found stays null and screenRect throws
		// NullPointerException.
		float[] r = screenRect(found);
		tap(window, (r[0] + r[2]) / 2, (r[1] + r[3]) / 2);
	}
}
