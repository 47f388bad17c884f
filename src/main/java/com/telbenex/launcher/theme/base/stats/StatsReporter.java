/*
 * Writes statistics events to the log at info level under the StatsReporter tag.
 */
package com.telbenex.launcher.theme.base.stats;

import android.util.Log;

/**
 * Writes each statistics event as one log line: the event name and its key=value pairs.
 */
public class StatsReporter {
    private static final String TAG = "StatsReporter";

    public static void report(boolean force, String event, String... keyValues) {
        StringBuilder line = new StringBuilder(event);
        // keyValues is read in pairs, so a trailing key with no value is dropped. Example:
        // report(false, "open", "a", "1", "b") logs "open a=1".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i(TAG, line.toString());
    }
}
