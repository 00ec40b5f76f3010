/*
 * Implemented by the screen that registers itself with the activity; GameStage does this in its
 * constructor, so only the most recently registered screen hears pauses and resumes.
 */
package com.game.telvaza;

/** Activity暂停、恢复时通知当前界面 */
public interface ActivityState {
	void act_pause();

	void act_resume();
}
