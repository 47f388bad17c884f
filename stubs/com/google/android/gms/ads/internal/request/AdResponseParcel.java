// Stand-in for the Play services ad response parcel: its error code and ˎᵔ.
package com.google.android.gms.ads.internal.request;

public class AdResponseParcel {
    public final int errorCode;
    public final long ˎᵔ;

    public AdResponseParcel(int errorCode) {
        this(errorCode, 0L);
    }

    public AdResponseParcel(int errorCode, long ˎᵔ) {
        this.errorCode = errorCode;
        this.ˎᵔ = ˎᵔ;
    }
}
