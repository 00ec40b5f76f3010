// Stand-in for the WiEngine engine (no renderer, no native library): scales by a factor.
package com.wiyun.engine.actions;

public class ScaleBy extends IntervalAction {
	private final float scale;

	private ScaleBy(float duration, float scale) {
		super(duration);
		this.scale = scale;
	}

	/**
	 * Never scales the node, unlike the engine's ScaleBy.
	 */
	public static ScaleBy make(float duration, float scale) {
		return new ScaleBy(duration, scale);
	}

	@Override
	public IntervalAction reverse() {
		return new ScaleBy(duration, 1 / scale);
	}
}
