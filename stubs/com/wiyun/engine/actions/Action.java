// Stand-in for the WiEngine engine (no renderer, no native library): an action runs on a node for
// its duration on the main looper; its Callback hears onStart, and onStop once the duration has passed.
package com.wiyun.engine.actions;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.wiyun.engine.nodes.Node;

public abstract class Action {
	public interface Callback {
		void onStart(int actionPointer);

		void onStop(int actionPointer);

		/**
		 * Only onStart and onStop are ever called here; the engine also reports progress through
		 * onUpdate while an action runs.
		 */
		void onUpdate(int actionPointer, float t);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable finish = this::stop;
	/** Seconds; below 0 for ever. */
	protected float duration;
	protected Node target;
	private Callback callback;
	private boolean running;
	private int tag;
	private long endAt, remaining;

	protected Action(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	public Action autoRelease() {
		return this;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void start(Node target) {
		this.target = target;
		running = true;
		if (callback != null)
			callback.onStart(hashCode());
		if (duration >= 0)
			schedule((long) (duration * 1000));
	}

	private void schedule(long ms) {
		endAt = SystemClock.uptimeMillis() + ms;
		handler.postDelayed(finish, ms);
	}

	public void pause() {
		if (running && duration >= 0) {
			handler.removeCallbacks(finish);
			remaining = Math.max(0, endAt - SystemClock.uptimeMillis());
		}
	}

	public void resume() {
		if (running && duration >= 0)
			schedule(remaining);
	}

	public void stop() {
		if (!running)
			return;
		running = false;
		handler.removeCallbacks(finish);
		target.actionStopped(this);
		if (callback != null)
			callback.onStop(hashCode());
	}
}
