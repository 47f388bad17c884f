/*
 * Robolectric tests for PlayStoreUtils. They check which app is started to open a store link, and
 * how store URLs are recognised and given a referrer. Only activities registered with the shadow
 * package manager can resolve intents, so each test controls what is installed. The referrer is
 * static state, so it is cleared after every test.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreUtilsTest {
    /**
     * A details link for one package; the market and referrer cases below are built from it.
     */
    private static final String DETAILS = "https://play.google.com/store/apps/details?id=com.example.theme";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearReferrer() {
        // Resets the static referrer so that later tests start without one.
        PlayStoreUtils.setReferrer("");
    }

    /** Lets an activity of the given package open VIEW intents of the given scheme. */
    private void handles(String pkg, String scheme) {
        // The activity name is the package plus ".ViewActivity"; the removal in a later test
        // depends on this.
        ComponentName component = new ComponentName(pkg, pkg + ".ViewActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // The DEFAULT category is required for implicit intents passed to startActivity to resolve
        // to this activity.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private Intent started() {
        // The next started intent that was recorded, or null when there is none.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensTheStoreAppWithTheReferrerAppended() {
        // Here the store app handles https links.
        handles("com.android.vending", "https");
        PlayStoreUtils.setReferrer("p");

        // The existing utm_source v, the set referrer p and BT_SUFFIX together are expected to
        // give utm_source=vp_bt.
        PlayStoreUtils.openStoreUrlWithReferrer(app, DETAILS + "&referrer=utm_source%3Dv", PlayStoreUtils.BT_SUFFIX);

        Intent intent = started();
        // The intent is tied to the store app's package.
        assertEquals("com.android.vending", intent.getPackage());
        assertEquals("utm_source=vp_bt", intent.getData().getQueryParameter("referrer"));
    }

    @Test
    public void fallsBackToMarketThenTheBrowser() {
        // No store app is present; only a handler for the market scheme exists.
        handles("com.example.market", "market");
        assertTrue(PlayStoreUtils.openStoreUrl(app, DETAILS));
        assertEquals(Uri.parse("market://details?id=com.example.theme"), started().getData());

        // With the market handler gone, the link falls through to any handler of https.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.example.market", "com.example.market.ViewActivity"));
        handles("com.example.browser", "https");
        assertTrue(PlayStoreUtils.openStoreUrl(app, DETAILS));
        Intent browser = started();
        // The browser intent has no package set, so the system chooses the handler, and its data
        // is the original link.
        assertNull(browser.getPackage());
        assertEquals(Uri.parse(DETAILS), browser.getData());
    }

    @Test
    public void answersFalseWhenNothingCanOpenIt() {
        // No handler, a null context and a null URL all give false and start nothing.
        assertFalse(PlayStoreUtils.openStoreUrl(app, DETAILS));
        assertFalse(PlayStoreUtils.openStoreUrl(null, DETAILS));
        assertFalse(PlayStoreUtils.openStoreUrl(app, null));
        assertNull(started());
    }

    @Test
    public void urlChecksAndReferrerRewrites() {
        // isDetailsUrl needs the id parameter, while isStoreUrl accepts other store pages such as
        // dev.
        assertTrue(PlayStoreUtils.isDetailsUrl(DETAILS));
        assertFalse(PlayStoreUtils.isDetailsUrl("https://play.google.com/store/apps/details?hl=en"));
        assertTrue(PlayStoreUtils.isStoreUrl("https://play.google.com/store/apps/dev?id=1"));
        assertFalse(PlayStoreUtils.isStoreUrl("https://example.com/"));

        // With no referrer present, one is appended as utm_source, URL-encoded so that = becomes
        // %3D.
        assertEquals(DETAILS + "&referrer=utm_source%3Dx", PlayStoreUtils.withReferrer("x", DETAILS));
        // An existing referrer is replaced where it stands, and later parameters such as k=1 stay
        // after it.
        assertEquals(DETAILS + "&referrer=utm_source%3Dnew&k=1",
            PlayStoreUtils.withReferrer("new", DETAILS + "&referrer=utm_source%3Dold&k=1"));
    }
}
