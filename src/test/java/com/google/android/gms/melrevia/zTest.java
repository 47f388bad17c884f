/*
 * Robolectric tests that run a Task through its run call and check an ordered record of events.
 * The build step must come first, with the right code. A failed step must also reach the failure
 * hook. Delivery to the listener must wait until the main looper runs. Task's step throws when
 * given a non-zero code, and its listener checks that it receives the exact shared response
 * object.
 */
package com.google.android.gms.melrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.internal.request.AdResponseParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class zTest {
    /**
     * Ordered record of what Task's overrides and listener saw; the tests compare its toString,
     * such as "[built 5, delivered]".
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * One instance per test, so both the build step and the listener can check identity against
     * it.
     */
    private final bq response = new bq();

    /** A render task whose step fails with the given code, or succeeds when it is 0. */
    class Task extends z {
        final int failure;

        Task(bq.u2beu2d1 request, int failure) {
            // Passes the application, the request and a listener to z's constructor.
            super(RuntimeEnvironment.getApplication(), request, new aa.u2beu2d1() {
                public void ʼﾞ(bq delivered) {
                    assertSame(response, delivered);
                    // Records which thread the delivery ran on, so a delivery off the main thread
                    // shows up as a different entry.
                    heard.add(Looper.myLooper() == Looper.getMainLooper() ? "delivered" : "delivered off main");
                }
            });
            this.failure = failure;
        }

        @Override
        protected bq ʾˑ(int errorCode) {
            // Records the code it was asked to build with. On success the tests expect the
            // request's own code, 5; on failure they expect the thrown code.
            heard.add("built " + errorCode);
            return response;
        }

        @Override
        protected void ʾˑ(long startTime) throws z.u2beu2d1 {
            // 0 means the step succeeds; any other value is thrown as the failure code.
            if (failure != 0) {
                throw new z.u2beu2d1("render failed", failure);
            }
        }

        @Override
        public void ʼﾞ() {
            heard.add("failure hook");
        }
    }

    private static bq.u2beu2d1 request(int code, AdResponseParcel earlier) {
        bq.u2beu2d1 request = new bq.u2beu2d1();
        request.ˑˆ = code;
        request.ʼﾞ = earlier;
        return request;
    }

    /**
     * Reads the level of the newest entry under the "Ads" tag; an empty log makes get throw.
     */
    private static int lastAdLogLevel() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        return logs.get(logs.size() - 1).type;
    }

    @Test
    public void aStepThatSucceedsDeliversTheRequestsResponse() {
        // Before the main looper runs, only the build has happened; the delivery is still queued.
        new Task(request(5, null), 0).ʾˑ();
        assertEquals("[built 5]", heard.toString());
        // Running the queued main-thread work lets the delivery happen on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[built 5, delivered]", heard.toString());
    }

    @Test
    public void aStepThatThrowsBuildsTheErrorParcelAndStillDelivers() {
        // The earlier parcel carries 77, which the test expects to be carried into the result
        // after the failure.
        Task task = new Task(request(5, new AdResponseParcel(0, 77L)), 2);
        task.ʾˑ();
        shadowOf(Looper.getMainLooper()).idle();

        // Expected order: build with the thrown code 2, then the failure hook, then the delivery.
        assertEquals("[built 2, failure hook, delivered]", heard.toString());
        assertEquals(2, task.ᵔˊ.errorCode);
        assertEquals(77L, task.ᵔˊ.ˎᵔ);
        // With an earlier parcel, the failure is logged as a warning.
        assertEquals(Log.WARN, lastAdLogLevel());

        // No earlier parcel: the same kind of failure is expected to log only at info level.
        Task quiet = new Task(request(5, null), 3);
        quiet.ʾˑ();
        // Checked without idling the looper, so the value must already be set when the run call
        // returns.
        assertEquals(3, quiet.ᵔˊ.errorCode);
        assertEquals(Log.INFO, lastAdLogLevel());
    }
}
