// Stand-in for the WiEngine engine (no renderer, no native library): repeats an action; it never ends.
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	private RepeatForever() {
		super(-1);
	}

	public static RepeatForever make(IntervalAction action) {
		// The action is ignored; the engine repeats it.
		return new RepeatForever();
	}
}
