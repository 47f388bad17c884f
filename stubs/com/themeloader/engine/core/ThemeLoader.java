// Stand-in for the theme loader engine: it loads a theme folder only as far as telling whether it
// holds files, and keeps the size it is given; it renders nothing.
package com.themeloader.engine.core;

import android.content.Context;

import com.cmcm.gl.engine.c3dengine.view.GLCanvas;

import java.io.File;

public class ThemeLoader {
    private boolean loaded;
    private int width;
    private int height;
    private final Theme theme = new Theme();

    public boolean isLoaded() {
        return loaded;
    }

    public void setMode(int mode) {
    }

    public void load(Context context, File themeDir, boolean async) {
        File[] files = themeDir.listFiles();
        theme.config.valid = files != null && files.length > 0;
        loaded = true;
    }

    public void setCanvas(GLCanvas canvas) {
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void release() {
        loaded = false;
        theme.config.valid = false;
    }

    public Theme getTheme() {
        return theme;
    }

    public static class Theme {
        private final Config config = new Config();

        public Config getConfig() {
            return config;
        }
    }

    public static class Config {
        private boolean valid;

        public boolean isValid() {
            return valid;
        }
    }
}
