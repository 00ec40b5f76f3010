/*
 * Shows the loading image across the whole window, reloads the sound switches and effects, then
 * after one second asks the activity to open the main menu.
 */
package com.game.telvaza;

import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/** 载入界面：准备声音，随后进入主界面 */
public class Loading extends PubLayer {
	public Loading(GameManager g) {
		super(g);
		of_create_label_sprite(WYRect.make(0, 0, ws.width, ws.height), PubTexture2D.make(PubTextureManager.loading));
		PubSoundPool.init(g.act);
		// The TargetSelector names the activity method by its signature string, so openGameMain
		// must keep taking a single float; GameTest waits one second after a tap before it expects
		// GameMain again.
		scheduleOnce(new TargetSelector(g.act, "openGameMain(float)", new Object[] { 0f }), 1f);
	}
}
