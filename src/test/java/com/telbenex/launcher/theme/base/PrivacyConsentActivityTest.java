package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telbenex.base.util.PrivacySettings;
import com.telbenex.base.util.UrlUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentActivityTest {

    @Before
    public void clearLog() {
        ShadowLog.reset();
    }

    static List<String> events() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatsReporter")) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static PrivacyConsentActivity start(String from) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (from != null) {
            intent.putExtra(PrivacyConsentActivity.EXTRA_FROM, from);
        }
        return Robolectric.buildActivity(PrivacyConsentActivity.class, intent).setup().get();
    }

    private static Dialog tapRevokeRow(PrivacyConsentActivity activity) {
        activity.findViewById(R.id.ll_europe_revoke).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void revokingConsentClearsItAndResetsTheApp() {
        SharedPreferences firstLaunch = ThemeManager.getInstance().getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE);
        firstLaunch.edit().putBoolean("isAgreeEuropeUnionProtocol", true).putBoolean("shown", true).apply();
        PrivacyConsentActivity activity = start(PrivacyConsentActivity.FROM_DETAIL);

        TextView title = activity.findViewById(R.id.k_title_text);
        assertEquals(activity.getString(R.string.theme_delete_data_title), title.getText().toString());
        assertEquals("beautify_privacy showcase=0", events().get(0));

        Dialog dialog = tapRevokeRow(activity);
        assertTrue(dialog.isShowing());
        assertEquals("beautify_privacy showcase=0 place=1 click=1", events().get(1));
        dialog.findViewById(R.id.btn_negative).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(firstLaunch.getAll().isEmpty());
        assertFalse(activity.getSharedPreferences(PrivacySettings.PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(PrivacySettings.KEY_AGREED, true));
    }

    @Test
    public void confirmationDialogShowsOnceAndKeepChangesNothing() {
        SharedPreferences firstLaunch = ThemeManager.getInstance().getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE);
        firstLaunch.edit().putBoolean("isAgreeEuropeUnionProtocol", true).apply();
        PrivacyConsentActivity activity = start(PrivacyConsentActivity.FROM_RESULT);
        Dialog dialog = tapRevokeRow(activity);

        assertEquals(activity.getString(R.string.theme_revoke_dialog_content),
            ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        Button revoke = dialog.findViewById(R.id.btn_negative);
        Button keep = dialog.findViewById(R.id.btn_positive);
        assertEquals(activity.getString(R.string.theme_europe_privacy_revoke_positive), revoke.getText().toString());
        assertEquals(activity.getString(R.string.theme_europe_privacy_retention_negative), keep.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.dialog_button_emphasised), keep.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.dialog_button_plain), revoke.getCurrentTextColor());
        assertEquals(View.GONE, dialog.findViewById(R.id.header_layout).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_iv_close).getVisibility());
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f),
            dialog.findViewById(R.id.dialog_content).getLayoutParams().width);

        tapRevokeRow(activity);
        assertEquals(2, events().size());

        keep.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(firstLaunch.getBoolean("isAgreeEuropeUnionProtocol", false));
    }

    @Test
    public void deleteRowOpensThePrivacyPage() {
        PrivacyConsentActivity activity = start(null);
        activity.findViewById(R.id.ll_europe_delete).performClick();

        assertEquals("beautify_privacy showcase=0 place=2 click=2", events().get(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UrlUtils.resolve(""), next.getStringExtra("url"));
        assertEquals(UrlUtils.resolve(""), next.getStringExtra("title"));
    }

    @Test
    public void backFromTheBarOrTheKeyIsReported() {
        PrivacyConsentActivity activity = start(PrivacyConsentActivity.FROM_DETAIL);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("beautify_privacy showcase=0 place=1 click=3", events().get(1));

        activity = start(PrivacyConsentActivity.FROM_DETAIL);
        activity.findViewById(R.id.k_title_back).performClick();
        assertEquals("beautify_privacy showcase=0 place=1 click=4", events().get(events().size() - 1));
        assertTrue(activity.isFinishing());
    }
}
