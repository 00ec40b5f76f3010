// Stand-in for the WiEngine engine (no renderer, no native library): a node keeps its children,
// its position (its centre, in its parent's coordinates), its size and its running actions.
package com.wiyun.engine.nodes;

import android.os.Handler;
import android.os.Looper;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private final List<Node> children = new ArrayList<>();
	private final List<Action> actions = new ArrayList<>();
	private Node parent;
	private float x, y, width, height;

	public void autoRelease(boolean flag) {
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		// The z order is ignored here; the engine orders and draws children by it.
		child.parent = this;
		children.add(child);
	}

	public void removeChild(Node child, boolean cleanup) {
		children.remove(child);
		child.parent = null;
		if (cleanup)
			for (Action a : new ArrayList<>(child.actions))
				a.stop();
	}

	public List<Node> getChildren() {
		return new ArrayList<>(children);
	}

	public Node getParent() {
		return parent;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** This node's rectangle in window (GL) coordinates. */
	public WYRect getWorldRect() {
		float minX = x - width / 2, minY = y - height / 2;
		for (Node p = parent; p != null; p = p.parent) {
			minX += p.x - p.width / 2;
			minY += p.y - p.height / 2;
		}
		return WYRect.make(minX, minY, width, height);
	}

	public void runAction(Action action) {
		actions.add(action);
		action.start(this);
	}

	/** Called by an action that has ended. */
	public void actionStopped(Action action) {
		actions.remove(action);
	}

	/** The running action with this tag, or null. */
	public Action getAction(int tag) {
		for (Action a : actions)
			if (a.getTag() == tag)
				return a;
		return null;
	}

	public boolean hasRunningAction() {
		return !actions.isEmpty();
	}

	public void pauseAllActions() {
		for (Action a : actions)
			a.pause();
	}

	public void resumeAllActions() {
		for (Action a : actions)
			a.resume();
	}

	public void scheduleOnce(final TargetSelector selector, float delay) {
		new Handler(Looper.getMainLooper()).postDelayed(selector::invoke, (long) (delay * 1000));
	}
}
