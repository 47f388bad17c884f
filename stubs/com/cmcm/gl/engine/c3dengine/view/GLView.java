// Stand-in for the GL engine's view: the hooks its subclasses call; it renders nothing.
package com.cmcm.gl.engine.c3dengine.view;

public class GLView {
    public void onDrawChildStart() {
    }

    public void invalidate() {
    }

    public void dispatchDraw() {
    }
}
