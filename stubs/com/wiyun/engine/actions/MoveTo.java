// Stand-in for the WiEngine engine (no renderer, no native library): puts its node at the start
// point, and at the end point once its duration has passed.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class MoveTo extends IntervalAction {
	private final float startX, startY, endX, endY;

	private MoveTo(float duration, float startX, float startY, float endX, float endY) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		return new MoveTo(duration, startX, startY, endX, endY);
	}

	@Override
	public void start(Node target) {
		// The node jumps from start to end here; the engine moves it smoothly in between.
		target.setPosition(startX, startY);
		super.start(target);
	}

	@Override
	public void stop() {
		if (target != null)
			target.setPosition(endX, endY);
		super.stop();
	}
}
