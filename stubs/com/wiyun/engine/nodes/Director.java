// Stand-in for the WiEngine engine (no renderer, no native library): the Director keeps the
// context, the window size, the lifecycle listeners and the scene stack, and logs each scene change.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.util.Log;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.List;

public class Director {
	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int w, int h);

		void onSurfaceDestroyed();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);
	}

	private static final String TAG = "Director";
	private static final Director instance = new Director();
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<>();
	private final List<Scene> scenes = new ArrayList<>();
	private Context context;
	private WYSize windowSize = WYSize.make(0, 0);
	private boolean paused;

	public static Director getInstance() {
		return instance;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	/**
	 * Does nothing here; the engine shows or hides a frame-rate counter.
	 */
	public void setDisplayFPS(boolean show) {
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	/** Called by the surface view once it has its size. */
	public void surfaceChanged(int w, int h) {
		windowSize = WYSize.make(w, h);
		for (IDirectorLifecycleListener l : new ArrayList<>(listeners)) {
			// onSurfaceCreated fires on every size change here, while a GL surface reports its
			// creation only once.
			l.onSurfaceCreated();
			l.onSurfaceChanged(w, h);
		}
	}

	public WYSize getWindowSize() {
		return windowSize;
	}

	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x, windowSize.height - y);
	}

	public Scene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void pushScene(Scene scene) {
		scenes.add(scene);
		Log.d(TAG, "pushScene " + scene + ", " + scenes.size() + " on the stack");
	}

	public void replaceScene(Scene scene) {
		if (!scenes.isEmpty())
			scenes.remove(scenes.size() - 1);
		scenes.add(scene);
		Log.d(TAG, "replaceScene " + scene + ", " + scenes.size() + " on the stack");
	}

	public boolean isPaused() {
		return paused;
	}

	public void pause() {
		paused = true;
		Log.d(TAG, "pause");
		for (IDirectorLifecycleListener l : new ArrayList<>(listeners))
			l.onDirectorPaused();
	}

	public void resume() {
		paused = false;
		Log.d(TAG, "resume");
		for (IDirectorLifecycleListener l : new ArrayList<>(listeners))
			l.onDirectorResumed();
	}

	public void end() {
		scenes.clear();
		Log.d(TAG, "end");
		for (IDirectorLifecycleListener l : new ArrayList<>(listeners))
			l.onDirectorEnded();
		listeners.clear();
	}
}
