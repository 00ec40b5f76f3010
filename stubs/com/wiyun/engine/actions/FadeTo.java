// Stand-in for the WiEngine engine (no renderer, no native library): fades from one alpha to another.
package com.wiyun.engine.actions;

public class FadeTo extends IntervalAction {
	private final int from, to;

	private FadeTo(float duration, int from, int to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	/**
	 * Never changes opacity, unlike the engine's FadeTo.
	 */
	public static FadeTo make(float duration, int from, int to) {
		return new FadeTo(duration, from, to);
	}

	@Override
	public IntervalAction reverse() {
		return new FadeTo(duration, to, from);
	}
}
