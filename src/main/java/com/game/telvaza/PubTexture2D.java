/*
 * Single place where textures are made from asset paths, so each sprite's texture name is the path
 * the tests match against.
 */
package com.game.telvaza;

import com.wiyun.engine.opengl.Texture2D;

/** 由assets中的图片生成贴图 */
public class PubTexture2D {
	public static Texture2D make(String name) {
		return Texture2D.make(name);
	}
}
