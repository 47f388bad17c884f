package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.base.view.PreviewFrameLayout;
import com.themeloader.engine.core.ThemeLoader;
import com.themeloader.engine.core.util.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class LocalThemePreviewViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    private final LocalThemePreviewView.ThemeLoadListener listener = new LocalThemePreviewView.ThemeLoadListener() {
        public void onLoadStart() {
            heard.add("start");
        }

        public void onLoadFinished() {
            heard.add(Looper.myLooper() == Looper.getMainLooper() ? "finished" : "finished off main");
        }

        public void onThemeReady() {
            heard.add("ready");
        }
    };

    private void awaitFinished() throws InterruptedException {
        for (int i = 0; i < 500 && !heard.contains("finished"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void loadsTheLocalThemeAndSizesItToThePreview() throws Exception {
        File theme = new File(context.getFilesDir(), "local_theme");
        theme.mkdirs();
        new File(theme, "theme.xml").createNewFile();

        LocalThemePreviewView view = new LocalThemePreviewView(context, listener);
        awaitFinished();
        assertEquals("[start, finished, ready]", heard.toString());

        view.onDrawChildStart();
        ThemeLoader loader = (ThemeLoader) field(view, "themeLoader");
        int width = ScreenUtils.getScreenWidth();
        assertEquals((int) (width * PreviewFrameLayout.ASPECT_RATIO), field(loader, "width"));
        assertEquals(width, field(loader, "height"));

        view.release();
        assertFalse(loader.isLoaded());
    }

    @Test
    public void loadRunsOnItsWorkerAndAMissingOrEmptyThemeIsNotReady() throws Exception {
        CountDownLatch worker = new CountDownLatch(1);
        ThreadManager.post(6, () -> {
            try {
                worker.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        new LocalThemePreviewView(context, listener);
        assertEquals("[start]", heard.toString());
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start]", heard.toString());
        worker.countDown();
        awaitFinished();
        assertEquals("[start, finished]", heard.toString());

        heard.clear();
        assertTrue(new File(context.getFilesDir(), "local_theme").mkdirs());
        new LocalThemePreviewView(context, listener);
        awaitFinished();
        assertEquals("[start, finished]", heard.toString());
    }
}
