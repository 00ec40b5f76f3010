/*
 * Asset-relative paths for every image the screens load. PubTexture2D.make, Assets.init and the
 * tests all use them, and the tests find sprites by comparing texture names to these constants.
 * Paired entries such as button_music and button_music_close are the on and off faces of one
 * settings toggle, and a tap swaps one for the other.
 */
package com.game.telvaza;

/** 贴图在assets中的路径 */
public class PubTextureManager {
	public static final String loading = "images/loading.png";
	public static final String starlight = "images/starlight.png";
	/**
	 * Assets.init opens this image at startup as its presence check.
	 */
	public static final String main_bg = "images/main_bg.png";
	public static final String main_title = "images/main_title.png";
	public static final String main_start = "images/main_start.png";
	public static final String main_modifiers = "images/main_modifiers.png";
	public static final String main_setting = "images/main_setting.png";
	public static final String main_help = "images/main_help.png";
	public static final String dialog_bg = "images/dialog_bg.png";
	public static final String dialog_close = "images/dialog_close.png";
	public static final String setting_title = "images/setting_title.png";
	public static final String music_word = "images/music_word.png";
	public static final String sound_word = "images/sound_word.png";
	public static final String button_music = "images/button_music.png";
	public static final String button_music_close = "images/button_music_close.png";
	public static final String button_vol = "images/button_vol.png";
	public static final String button_vol_close = "images/button_vol_close.png";
}
