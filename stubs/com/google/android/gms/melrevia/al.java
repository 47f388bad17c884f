// Stand-in for the Play services marker annotation on its background tasks.
package com.google.android.gms.melrevia;

public @interface al {
}
