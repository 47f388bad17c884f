// Stand-in for the GL engine's colour: it keeps the ARGB value it is made from.
package com.cmcm.gl.engine.color;

public class GLColor {
    public final int argb;

    public GLColor(int argb) {
        this.argb = argb;
    }
}
