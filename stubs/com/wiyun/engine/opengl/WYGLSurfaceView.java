// Stand-in for the WiEngine engine (no renderer, no native library): a plain View in place of the
// GL surface. It reports its size to the Director's listeners and hands touches and keys to the
// running scene's touch- and key-enabled layers.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

import java.util.ArrayList;
import java.util.List;

public class WYGLSurfaceView extends View {
	public WYGLSurfaceView(Context context) {
		super(context);
		Director.getInstance().setContext(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestFocus();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Director.getInstance().surfaceChanged(w, h);
	}

	private List<Layer> layers() {
		List<Layer> layers = new ArrayList<>();
		Scene scene = Director.getInstance().getRunningScene();
		if (scene != null)
			for (Node n : scene.getChildren())
				if (n instanceof Layer)
					layers.add((Layer) n);
		return layers;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touch-down reaches layers here; the engine also passes moves, ends and cancels.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
			for (Layer l : layers())
				if (l.isTouchEnabled())
					l.wyTouchesBegan(event);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		for (Layer l : layers())
			if (l.isKeyEnabled() && l.wyKeyDown(event))
				return true;
		return super.onKeyDown(keyCode, event);
	}
}
