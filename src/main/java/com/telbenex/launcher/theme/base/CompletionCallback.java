/*
 * Single-method callback telling the caller that an operation has finished.
 */
package com.telbenex.launcher.theme.base;

public interface CompletionCallback {

    void onComplete();
}
