// Stand-in for the Play services Binder base on the receiving side of a transaction.
package com.google.android.u2beu2d1;

import android.os.Binder;

public abstract class melrevia extends Binder {
}
