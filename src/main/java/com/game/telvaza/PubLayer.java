/*
 * Base for every screen. It captures the window size once and derives width and height scale
 * factors against a 480x800 design. It builds sprites that are placed by the centre of a
 * rectangle, and it keeps a private registry of buttons. Touches are tested against that registry
 * in registration order, and a button fires only while it is still attached under this layer. The
 * back key goes to the overridable onBackButton, and scene switches are forwarded to the activity.
 */
package com.game.telvaza;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/** 各界面的基类：矩形按480x800的设计尺寸缩放 */
public class PubLayer extends Layer {
	protected GameManager g;
	// 窗口尺寸
	protected WYSize ws;
	// 宽、高相对设计尺寸的缩放
	protected float fw, fh;
	// 按钮及其点击时执行的方法
	private final Map<Sprite, TargetSelector> buttons = new LinkedHashMap<>();

	public PubLayer(GameManager g) {
		this.g = g;
		// Window size is sampled once at construction, so fw and fh do not follow later size
		// changes.
		ws = Director.getInstance().getWindowSize();
		// Example: a 720x1280 window gives fw = 1.5 and fh = 1.6.
		fw = ws.width / 480f;
		fh = ws.height / 800f;
	}

	/**
	 * Width divided by height, e.g. 0.6 at the 480x800 design size.
	 */
	public float getWHRatio() {
		return ws.width / ws.height;
	}

	/**
	 * The default z of 0 is the layer's base depth; starlight uses z 1 so stars draw above such
	 * sprites.
	 */
	public Sprite of_create_label_sprite(WYRect rect, Texture2D tex) {
		return of_create_label_sprite(this, rect, tex, 0);
	}

	public Sprite of_create_label_sprite(WYRect rect, Texture2D tex, int z) {
		return of_create_label_sprite(this, rect, tex, z);
	}

	/**
	 * With a Sprite parent, the new sprite becomes that sprite's child, so the rect is taken in
	 * the parent's node coordinates.
	 */
	public Sprite of_create_label_sprite(Sprite parent, WYRect rect, Texture2D tex) {
		return of_create_label_sprite(parent, rect, tex, 0);
	}

	/**
	 * Every overload ends here. The rect supplies the content size, and its midpoint supplies the
	 * position because sprites are placed by their centre; rect (10, 20, 100, 50) puts the centre
	 * at (60, 45).
	 */
	private Sprite of_create_label_sprite(Node parent, WYRect rect, Texture2D tex, int z) {
		Sprite s = Sprite.make(tex);
		s.setContentSize(rect.size.width, rect.size.height);
		s.setPosition(rect.midX(), rect.midY());
		parent.addChild(s, z);
		return s;
	}

	// 按钮：点中时执行selector
	public Sprite of_create_button(Sprite parent, WYRect rect, Texture2D tex, TargetSelector selector) {
		Sprite s = of_create_label_sprite(parent, rect, tex);
		// LinkedHashMap keeps registration order, and wyTouchesBegan checks hits in that order.
		// Entries are never removed here, so sprites that have been detached stay in the map and
		// are filtered out by isShown.
		buttons.put(s, selector);
		return s;
	}

	// 闪光：count颗星星在屏幕上随机位置闪烁
	public void of_play_particle_starlight(int count) {
		Random r = new Random();
		for (int i = 0; i < count; i++) {
			// The star side is 30 design pixels scaled by width, e.g. 45 in a 720-wide window;
			// subtracting the side from the random range keeps the whole star inside the window.
			float size = 30 * fw;
			Sprite star = of_create_label_sprite(WYRect.make(r.nextFloat() * (ws.width - size),
					r.nextFloat() * (ws.height - size), size, size), PubTexture2D.make(PubTextureManager.starlight), 1);
			// Each star gets its own random duration between 0.5 and 1.5 s so the stars blink out
			// of step; fade out and its reverse are repeated forever.
			FadeTo fade = (FadeTo) FadeTo.make(0.5f + r.nextFloat(), 255, 0).autoRelease();
			star.runAction((RepeatForever) RepeatForever.make(
					(Sequence) Sequence.make(fade, (FadeTo) fade.reverse().autoRelease()).autoRelease()).autoRelease());
		}
	}

	/**
	 * Passes both arguments straight to the activity's toLayer.
	 */
	public void toLayer(float dt, int index) {
		g.act.toLayer(dt, index);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Touch coordinates have a top-left origin while world rects use GL coordinates with a
		// bottom-left origin, so the point is converted before hit testing.
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		for (Map.Entry<Sprite, TargetSelector> b : buttons.entrySet())
			if (isShown(b.getKey()) && b.getKey().getWorldRect().containsPoint(p)) {
				// Returning after the first invoke claims the touch, so where buttons overlap only
				// the earliest registered one fires.
				b.getValue().invoke();
				return true;
			}
		// When no live button contains the point, the touch is left unclaimed.
		return false;
	}

	// 节点是否仍在本界面上
	private boolean isShown(Node n) {
		// Walks up the parent chain; a sprite that has been removed, or moved under another tree,
		// never reaches this layer and counts as hidden.
		for (; n != null; n = n.getParent())
			if (n == this)
				return true;
		return false;
	}

	@Override
	public boolean wyKeyDown(KeyEvent event) {
		// For the back key the result is whatever onBackButton returns; every other key falls
		// through to the engine's default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
			return onBackButton();
		return super.wyKeyDown(event);
	}

	// 返回键
	protected boolean onBackButton() {
		// By default the back key is reported as handled and nothing happens.
		return true;
	}
}
