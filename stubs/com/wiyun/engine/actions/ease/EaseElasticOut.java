// Stand-in for the WiEngine engine (no renderer, no native library): eases an action, which runs
// inside it and so hears its own start and stop.
package com.wiyun.engine.actions.ease;

import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.nodes.Node;

public class EaseElasticOut extends IntervalAction {
	private final IntervalAction inner;

	private EaseElasticOut(IntervalAction inner) {
		super(inner.getDuration());
		this.inner = inner;
	}

	public static EaseElasticOut make(IntervalAction action) {
		return new EaseElasticOut(action);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		// The inner action gets no elastic easing here, unlike in the engine.
		inner.start(target);
	}

	@Override
	public void stop() {
		inner.stop();
		super.stop();
	}

	@Override
	public void pause() {
		super.pause();
		inner.pause();
	}

	@Override
	public void resume() {
		super.resume();
		inner.resume();
	}
}
