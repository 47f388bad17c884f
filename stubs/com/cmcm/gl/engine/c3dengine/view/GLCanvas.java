// Stand-in for the GL engine's canvas, which is only handed on.
package com.cmcm.gl.engine.c3dengine.view;

public class GLCanvas {
}
