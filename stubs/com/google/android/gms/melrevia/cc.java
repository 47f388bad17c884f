// Stand-in for the Play services holder of the main-looper Handler.
package com.google.android.gms.melrevia;

import android.os.Handler;
import android.os.Looper;

public class cc {
    public static final Handler ʾˑ = new Handler(Looper.getMainLooper());
}
