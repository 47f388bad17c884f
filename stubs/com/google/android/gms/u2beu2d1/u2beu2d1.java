// Stand-in for the Play services bound type that u1d54u2ca's values share.
package com.google.android.gms.u2beu2d1;

public interface u2beu2d1 {
}
