// Stand-in for the WiEngine engine (no renderer, no native library): an action with a set duration.
package com.wiyun.engine.actions;

public abstract class IntervalAction extends Action {
	protected IntervalAction(float duration) {
		super(duration);
	}

	public IntervalAction reverse() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no reverse");
	}
}
