// Stand-in for the Play services ad loader; nested, the listener that takes a response.
package com.google.android.gms.melrevia;

public class aa {
    public interface u2beu2d1 {
        void ʼﾞ(bq response);
    }
}
