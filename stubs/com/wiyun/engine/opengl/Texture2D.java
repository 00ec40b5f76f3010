// Stand-in for the WiEngine engine (no renderer, no native library): a texture made from an image
// in the assets, known by its asset path.
package com.wiyun.engine.opengl;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

public class Texture2D {
	private final String name;

	private Texture2D(String name) {
		this.name = name;
	}

	public static Texture2D make(String assetPath) {
		// Only checks that the asset exists; the engine loads the image.
		try (InputStream in = Director.getInstance().getContext().getAssets().open(assetPath)) {
			return new Texture2D(assetPath);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + assetPath, e);
		}
	}

	public String getName() {
		return name;
	}
}
