/*
 * Runs tasks later on the main thread, whatever thread posts them, through one Handler shared by
 * all callers.
 */
package com.telbenex.base.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
