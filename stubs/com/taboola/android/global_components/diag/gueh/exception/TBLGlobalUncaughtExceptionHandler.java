// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the base of its global uncaught exception handler ("GUEH"): the handler that was installed before it
// (b), the throwable it handled last (c), the exception handlers registered with it (d), and a(),
// which tells whether a throwable is the one it handled last.
package com.taboola.android.global_components.diag.gueh.exception;

import java.util.ArrayList;
import java.util.List;

public abstract class TBLGlobalUncaughtExceptionHandler {
    protected static final String TAG = "TBLGlobalUncaughtExceptionHandler";

    public Thread.UncaughtExceptionHandler b = Thread.getDefaultUncaughtExceptionHandler();
    public Throwable c;
    public final List<TBLExceptionHandler> d = new ArrayList<>();

    public static boolean a(Throwable throwable, Throwable lastHandled) {
        return throwable == lastHandled;
    }
}
