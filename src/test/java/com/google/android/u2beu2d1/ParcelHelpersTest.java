/*
 * Robolectric tests for static methods of u2bcu2cb and for a u2beu2d1 subclass. The first test
 * writes a series of values, rewinds and reads them back in the same order, so a reader that takes
 * the wrong number of bytes shifts every later read. The second test sends calls to a local Binder
 * and checks the codes, the one-way flag and the exception path that the remote side sees.
 */
package com.google.android.u2beu2d1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ParcelHelpersTest {
    /**
     * Token used by both sides; the remote's enforceInterface checks each call against it.
     */
    private static final String DESCRIPTOR = "com.example.IRemote";

    @Test
    public void valuesRoundTripThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        // Points are written two ways, and both must read back through the same CREATOR.
        u2bcu2cb.ʾˑ(parcel, new Point(3, 4));
        u2bcu2cb.ʼﾞ(parcel, new Point(5, 6));
        // The null written here must read back as null.
        u2bcu2cb.ʾˑ(parcel, (Parcelable) null);
        u2bcu2cb.ʾˑ(parcel, (CharSequence) "text");
        u2bcu2cb.ʼﾞ(parcel, (CharSequence) null);
        u2bcu2cb.ʾˑ(parcel, true);
        u2bcu2cb.ʾˑ(parcel, false);
        // Lists and maps are written with the platform Parcel methods and read back through the
        // u2bcu2cb methods.
        parcel.writeList(Arrays.asList("a", 1));
        parcel.writeList(Arrays.asList("b"));
        Map<String, Integer> map = new HashMap<>();
        map.put("k", 7);
        parcel.writeMap(map);
        parcel.writeMap(map);
        // Rewind to the start; reads must follow the exact order of the writes.
        parcel.setDataPosition(0);

        assertEquals(new Point(3, 4), u2bcu2cb.ʾˑ(parcel, Point.CREATOR));
        assertEquals(new Point(5, 6), u2bcu2cb.ʾˑ(parcel, Point.CREATOR));
        assertNull(u2bcu2cb.ʾˑ(parcel, Point.CREATOR));
        assertEquals("text", u2bcu2cb.ʼﾞ(parcel).toString());
        assertNull(u2bcu2cb.ʼﾞ(parcel));
        assertTrue(u2bcu2cb.ʾˑ(parcel));
        assertFalse(u2bcu2cb.ʾˑ(parcel));
        // The whole list comes back with mixed element types kept.
        assertEquals(Arrays.asList("a", 1), u2bcu2cb.ʼˋ(parcel));
        List<Object> list = new ArrayList<>(Arrays.asList("first"));
        // This read adds to an existing list instead of replacing it, so "first" stays and "b"
        // follows.
        u2bcu2cb.ʾˑ(parcel, list);
        assertEquals(Arrays.asList("first", "b"), list);
        // The first map comes back as a new map; the second is read into a map the caller
        // supplies.
        assertEquals(map, u2bcu2cb.ʾʽ(parcel));
        Map<Object, Object> into = new HashMap<>();
        u2bcu2cb.ʾˑ(parcel, into);
        assertEquals(map, into);
        // Returns the parcel to the pool; it must not be used after this.
        parcel.recycle();
    }

    /** The remote side: method 1 answers 42, method 2 fails, method 3 is one-way. */
    static class Remote extends Binder {
        final List<Integer> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            // Stores each code, negated for one-way calls, so one-way code 3 is recorded as -3 and
            // the list shows both order and mode.
            calls.add(code * (flags == IBinder.FLAG_ONEWAY ? -1 : 1));
            if (code == 1) {
                // The no-exception header comes first, because the caller reads it before the
                // result.
                reply.writeNoException();
                reply.writeInt(42);
            } else if (code == 2) {
                // Puts the exception into the reply for the caller to read and rethrow.
                reply.writeException(new IllegalStateException("refused"));
            }
            // Code 3 writes no reply, but returning true still marks the call as handled.
            return true;
        }
    }

    static class Proxy extends u2beu2d1 {
        Proxy(IBinder binder) {
            // Links the proxy to the Binder and to the same token the remote enforces.
            super(binder, DESCRIPTOR);
        }
    }

    @Test
    public void proxyCallsTheBinder() throws Exception {
        Remote remote = new Remote();
        Proxy proxy = new Proxy(remote);

        // Sent first, so the call record starts with the one-way entry.
        proxy.ʼˋ(3, proxy.ʾˑ());
        Parcel reply = proxy.ʾˑ(1, proxy.ʾˑ());
        // The reply must already be past the exception header, so readInt gives 42 directly.
        assertEquals(42, reply.readInt());
        reply.recycle();
        try {
            // Expected to rethrow the remote IllegalStateException with its message.
            proxy.ʼﾞ(2, proxy.ʾˑ());
            throw new AssertionError("the remote exception was not rethrown");
        } catch (IllegalStateException expected) {
            assertEquals("refused", expected.getMessage());
        }
        // -3, 1, 2: the calls in order, with the first marked as one-way.
        assertEquals(Arrays.asList(-3, 1, 2), remote.calls);
    }
}
