// Stand-in for the theme loader's screen helper: the width from the system display metrics.
package com.themeloader.engine.core.util;

import android.content.res.Resources;

public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
