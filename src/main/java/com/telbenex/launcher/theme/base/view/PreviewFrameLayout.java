/*
 * Holds the preview height-to-width ratio, about 1.78, so a 900 px wide preview is 1600 px high.
 */
package com.telbenex.launcher.theme.base.view;

public class PreviewFrameLayout {
    /**
     * Preview height over width.
     */
    public static final float ASPECT_RATIO = 16f / 9f;
}
