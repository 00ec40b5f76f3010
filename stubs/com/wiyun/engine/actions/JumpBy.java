// Stand-in for the WiEngine engine (no renderer, no native library): jumps by a delta; the game's
// jumps land where they start.
package com.wiyun.engine.actions;

public class JumpBy extends IntervalAction {
	private JumpBy(float duration) {
		super(duration);
	}

	public static JumpBy make(float duration, float x, float y, float height, int jumps) {
		// Arguments are ignored; the engine's JumpBy moves the node.
		return new JumpBy(duration);
	}
}
