// Stand-in for the WiEngine engine (no renderer, no native library): with nothing drawn, the
// cross fade is the new scene itself.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class CrossFadeTransition {
	public static Scene make_2(float duration, Scene scene) {
		return scene;
	}
}
