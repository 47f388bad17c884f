// Stand-in for the Play services ad response and, nested, the request that carries the earlier
// response parcel and the request's code.
package com.google.android.gms.melrevia;

import com.google.android.gms.ads.internal.request.AdResponseParcel;

public class bq {
    public static class u2beu2d1 {
        public AdResponseParcel ʼﾞ;
        public int ˑˆ;
    }
}
