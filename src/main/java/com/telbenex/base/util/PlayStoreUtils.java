package com.telbenex.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;

public class PlayStoreUtils {

    public static final String EMPTY = "";
    public static final String BT_SUFFIX = "_bt";
    public static final String TQ_SUFFIX = "_tq";
    public static final String DT_SUFFIX = "_dt";
    public static final String MN_SUFFIX = "_mn";
    public static final String LK_SUFFIX = "_lk";
    public static final String AAP_SUFFIX = "_aap";
    public static final String PS_SUFFIX = "_ps";
    public static final String THEMEAPK_SUFFIX = "_themeapk";

    private static final String TAG = "UrlHandler";
    private static final String STORE_PREFIX = "https://play.google.com/store/apps";
    private static final String DETAILS_PREFIX = "https://play.google.com/store/apps/details?";

    public static final String REFERRER_PARAM =
            "referrer=utm_source%3D";

    /**
     * Never null, because setReferrer ignores null.
     */
    private static String referrer = EMPTY;

    /**
     * Expects a non-null url; returns true only for Play details links that carry a non-empty id
     * parameter.
     */
    public static boolean isDetailsUrl(String url) {
        if (!url.startsWith(DETAILS_PREFIX)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String pkgname = uri.getQueryParameter("id");
        return !TextUtils.isEmpty(pkgname);
    }

    public static boolean openStoreUrl(Context context, String url) {
        int index;
        if (context == null || url == null) {
            return false;
        }

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package means only the Play Store app can handle this first attempt.
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // resolveActivity is checked first, and ActivityNotFoundException is still caught, so a
        // failed attempt falls through to the next option and is not thrown.
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
            }
        }

        String marketUrl;
        if (!url.startsWith("market://") &&
                (index = url.indexOf("?")) >= 0) {
            marketUrl = "market://details" + url.substring(index);
        } else {
            marketUrl = url;
        }
        return openStoreUrlWithFallback(context, marketUrl, url);
    }

    /**
     * Tries marketUrl with any handler, then browserUrl; returns false when neither can be started
     * or inputs are null.
     */
    public static boolean openStoreUrlWithFallback(Context context, String marketUrl, String browserUrl) {
        if (context == null || marketUrl == null) {
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(marketUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
            }
        }

        // Skips the second attempt when it would open the same link again, which happens when
        // openStoreUrl had nothing to rewrite.
        if (browserUrl == null || marketUrl.equals(browserUrl)) {
            return false;
        }

        // Reuses the same intent; adding the flag again has no effect because flags are combined
        // with OR.
        intent.setData(Uri.parse(browserUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
            }
        }
        return false;
    }

    public static boolean isStoreUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(STORE_PREFIX);
    }

    public static String getReferrer() {
        return referrer;
    }

    /**
     * When the url has no "referrer" text, "&referrer=utm_source%3D" plus the value is appended,
     * so the url must already hold a query. For example, with referrer new,
     * ...&referrer=utm_source%3Dold&x=1 becomes ...&referrer=utm_source%3Dnew&x=1.
     */
    public static String withReferrer(String referrer, String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (!url.contains("referrer")) {
            return url + "&" + REFERRER_PARAM + referrer;
        }

        // A url that holds "referrer" but not in this encoded form gives one piece and comes back
        // unchanged.
        String[] splits = url.split(REFERRER_PARAM, -1);

        if (splits.length > 1) {
            String value = splits[1];
            int index = value.indexOf("&");
            if (index >= 0) {
                value = value.substring(0, index);
            }
            // replace swaps every occurrence of the old parameter text, not only the first.
            return url.replace(REFERRER_PARAM + value, REFERRER_PARAM + referrer);
        }
        return url;
    }

    /**
     * getQueryParameter returns the decoded value of the first parameter with each name, so
     * repeated names keep one value and values are encoded again by the builder. For example,
     * referrer=utm_source%3Dx with prefix ab and suffix _bt becomes referrer=utm_source%3Dxab_bt.
     */
    private static String appendToReferrer(String url, String prefix, String suffix) {
        if (TextUtils.isEmpty(url) || !url.contains("referrer")) {
            return url;
        }
        if (TextUtils.isEmpty(prefix) && TextUtils.isEmpty(suffix)) {
            return url;
        }

        Uri uri = Uri.parse(url);
        Set<String> names = uri.getQueryParameterNames();
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : names) {
            String val = uri.getQueryParameter(name);
            if (name.equals("referrer")) {
                // The prefix is appended before the suffix, so value v with prefix p and suffix s
                // becomes "vps".
                if (prefix != null) {
                    val += prefix;
                }
                if (suffix != null) {
                    val += suffix;
                }
            }
            builder.appendQueryParameter(name, val);
        }
        return builder.toString();
    }

    public static void openStoreUrlPlain(Context context, String url) {
        // Passing a null suffix means only the stored referrer is appended.
        openStoreUrlWithReferrer(context, url, null);
    }

    public static void openStoreUrlWithReferrer(Context context, String url, String suffix) {
        // The stored referrer goes in as the prefix, so it comes before the caller's suffix in the
        // referrer value.
        openStoreUrl(context, appendToReferrer(url, referrer, suffix));
    }

    public static void setReferrer(String newReferrer) {
        if (newReferrer != null) {
            referrer = newReferrer;
        }
    }
    
}
