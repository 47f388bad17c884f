/*
 * Callback that receives one value of a u2beu2d1 subtype.
 */
package com.google.android.gms.u2beu2d1;

public interface u1d54u2ca<T extends u2beu2d1> {
    void ʾˑ(T value);
}
