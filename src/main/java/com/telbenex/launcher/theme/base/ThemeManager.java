/*
 * The application object. It stores itself in a static field when created, so other code can reach
 * it without a Context.
 */
package com.telbenex.launcher.theme.base;

import android.app.Application;

/**
 * 主题应用
 */
public class ThemeManager extends Application {
    private static ThemeManager instance;

    public static ThemeManager getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only here, so getInstance returns null until the application's onCreate has
        // run.
        instance = this;
    }

    /**
     * Puts the running app back to its first-launch state.
     */
    public void reset() {
        // Clears every entry in the isFirstLauncher preferences file; apply writes this to disk in
        // the background.
        getInstance().getSharedPreferences("isFirstLauncher", MODE_PRIVATE).edit().clear().apply();
    }
}
