/*
 * Declares one callback taking a melrevia value, a method code, request and reply parcels and
 * flags, returning a boolean.
 */
package com.google.android.u2beu2d1;

import android.os.Parcel;

public interface u2beu2bd
{
    boolean ʾˑ(melrevia transact, int method, Parcel in, Parcel out, int flags);
}
