/*
 * Opening and closing main_bg is the entire check: when that asset is absent, open throws
 * IOException, which init hands to its caller.
 */
package com.game.telvaza;

import android.content.Context;

import java.io.IOException;

/** 资源检查：启动时确认图片资源已打包 */
public class Assets {
	public static void init(Context context) throws IOException {
		context.getAssets().open(PubTextureManager.main_bg).close();
	}
}
