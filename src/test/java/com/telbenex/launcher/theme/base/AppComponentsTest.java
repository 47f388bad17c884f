package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telbenex.base.util.PlaceholderActivity;
import com.telbenex.base.util.PlaceholderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentsTest {

    @Test
    public void webViewActivityShowsThePageUnderItsTitle() {
        Intent intent = new Intent().putExtra("url", "http://localhost/privacy/").putExtra("title", "Privacy");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost/privacy/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Privacy", activity.getTitle().toString());
    }

    @Test
    public void manifestComponentsStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, ThemeManager.getInstance());

        PackageManager pm = app.getPackageManager();
        pm.getActivityInfo(new ComponentName(app, PlaceholderActivity.class), 0);
        pm.getServiceInfo(new ComponentName(app, PlaceholderService.class), 0);
        pm.getReceiverInfo(new ComponentName(app, EmptyBroadcastReceiver.class), 0);

        assertFalse(Robolectric.buildActivity(PlaceholderActivity.class).setup().get().isFinishing());
        assertNull(Robolectric.buildService(PlaceholderService.class).create().get().onBind(new Intent()));
        app.sendBroadcast(new Intent(app, EmptyBroadcastReceiver.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
