// Stand-in for the Play services ad log: debug, info and warning lines under one tag.
package com.google.android.gms.melrevia;

import android.util.Log;

public class by {
    private static final String TAG = "Ads";

    public static void ʾˑ(String message) {
        Log.d(TAG, message);
    }

    public static void ʼˋ(String message) {
        Log.i(TAG, message);
    }

    public static void ʾʽ(String message) {
        Log.w(TAG, message);
    }
}
