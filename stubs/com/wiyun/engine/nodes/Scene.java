// Stand-in for the WiEngine engine (no renderer, no native library): a scene, named by its layers.
package com.wiyun.engine.nodes;

public class Scene extends Node {
	public static Scene make() {
		return new Scene();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("Scene");
		for (Node n : getChildren())
			b.append(' ').append(n.getClass().getSimpleName());
		return b.toString();
	}
}
