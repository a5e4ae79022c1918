// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// an exception handler registered with its global uncaught exception handler.
package com.taboola.android.global_components.diag.gueh.exception;

public interface TBLExceptionHandler {
    boolean isHandling(Throwable throwable);

    void handle(Throwable throwable);
}
