// Stand-in for the WiEngine engine (no renderer, no native library): a node showing a texture.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
	private Texture2D texture;

	public static Sprite make(Texture2D texture) {
		Sprite s = new Sprite();
		s.texture = texture;
		return s;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public Texture2D getTexture() {
		return texture;
	}
}
