/*
 * Registers itself as the activity's state monitor as soon as it is built, so act_pause and
 * act_resume freeze and restart every action running on this layer, which GameTest checks with a
 * ScaleBy.
 */
package com.game.telvaza;

/** 游戏场景：Activity暂停、恢复时暂停、恢复自己的动作 */
public class GameStage extends PubLayer implements ActivityState {
	public GameStage(GameManager g) {
		super(g);
		g.act.setStateMonitor(this);
	}

	@Override
	public void act_pause() {
		pauseAllActions();
	}

	@Override
	public void act_resume() {
		resumeAllActions();
	}
}
