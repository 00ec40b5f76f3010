// Stand-in for the WiEngine engine (no renderer, no native library): its actions one after the other.
package com.wiyun.engine.actions;

public class Sequence extends IntervalAction {
	private Sequence(float duration) {
		super(duration);
	}

	public static Sequence make(IntervalAction... actions) {
		float duration = 0;
		for (IntervalAction a : actions)
			duration += a.duration;
		// Its actions never run, unlike in the engine.
		return new Sequence(duration);
	}
}
