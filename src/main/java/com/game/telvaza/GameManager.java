/*
 * Holds the single CandyActivity reference that every PubLayer receives, so screens reach the
 * activity through g.act.
 */
package com.game.telvaza;

/** 游戏管理：各界面通过它找到主Activity */
public class GameManager {
	public CandyActivity act;

	public GameManager(CandyActivity act) {
		this.act = act;
	}
}
