// Stand-in for the WiEngine engine (no renderer, no native library): a frame animation; the game only declares one.
package com.wiyun.engine.nodes;

public class Animation {
}
