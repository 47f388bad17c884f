/*
 * GL view that starts loading a theme from the app's files directory as soon as it is constructed,
 * running the load as a background task and posting the outcome to a listener on the main thread.
 * While it draws, a loaded ThemeLoader is resized to a screen-width preview and invalidate is
 * called, so the view keeps requesting frames. release frees the loader's resources.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.os.Environment;

import com.cmcm.gl.engine.c3dengine.view.GLCanvas;
import com.cmcm.gl.engine.c3dengine.view.GLView;
import com.telbenex.base.util.MainThreadUtils;
import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.base.view.PreviewFrameLayout;
import com.themeloader.engine.core.ThemeLoader;
import com.themeloader.engine.core.util.ScreenUtils;

import java.io.File;

/**
 * 单独对loader进行操作
 */
public class LocalThemePreviewView extends GLView {

    private static final boolean DEBUG = false;
    private static final String LOCAL_THEME_DIR = "/local_theme";
    private static final String LOCAL_THEME_DIR_PATH =
        Environment.getExternalStorageDirectory().getAbsolutePath() + LOCAL_THEME_DIR;
    private ThemeLoader themeLoader = new ThemeLoader();
    private final ThemeLoadListener listener;
    private int screenWidth;
    private int previewHeight;

    /**
     * listener is assigned before loadTheme runs so its start callback is not missed;
     * previewHeight scales the width by ASPECT_RATIO, so a 1080 px width with a ratio of 1.5 would
     * give 1620.
     */
    public LocalThemePreviewView(final Context context, ThemeLoadListener themeListener) {
        listener = themeListener;
        screenWidth = ScreenUtils.getScreenWidth();
        previewHeight = (int) (screenWidth * PreviewFrameLayout.ASPECT_RATIO);
        loadTheme(context);
    }


    @Override
    public void onDrawChildStart() {
        super.onDrawChildStart();
        // Size is applied only once loading has finished; before that, the invalidate call below
        // still keeps frames coming.
        if (themeLoader.isLoaded()) {
            themeLoader.setCanvas((GLCanvas) null);
            themeLoader.setSize(previewHeight, screenWidth);
        }

        // redraw
        invalidate();
    }

    public void release() {
        themeLoader.release();
    }

    /**
     * 加载主题
     */
    public void loadTheme(final Context context) {
        // onLoadStart runs synchronously on the calling thread, before the background work is
        // queued.
        if (listener != null) {
            listener.onLoadStart();
        }
        ThreadManager.post(6, new Runnable() {
            @Override
            public void run() {
                // A loader that is already loaded is not loaded again, so a second call only
                // repeats the callbacks.
                if (!themeLoader.isLoaded()) {
                    themeLoader.setMode(1);
                    final File file = new File(context.getFilesDir().toString() + LOCAL_THEME_DIR);
                    themeLoader.load(context, file, false);
                }

                if (listener != null) {
                    MainThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadFinished();
                            // onLoadFinished fires whether or not loading succeeded; onThemeReady
                            // fires only when the loader reports loaded and the theme config is
                            // valid.
                            if (themeLoader != null && themeLoader.isLoaded() &&
                                themeLoader.getTheme().getConfig().isValid()) {
                                listener.onThemeReady();
                            }
                        }
                    });
                }
            }
        });
    }

    public interface ThemeLoadListener {
        void onLoadStart();

        void onLoadFinished();

        void onThemeReady();

    }
}
