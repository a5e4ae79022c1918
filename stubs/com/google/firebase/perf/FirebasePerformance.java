// Stand-in for Firebase Performance Monitoring's entry point (com.google.firebase.perf), which no
// reachable registry serves: it hands out named traces that record locally and send nothing.
package com.google.firebase.perf;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    /** The one shared instance. */
    @NonNull
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /** A new, not yet started trace called {@code traceName}. */
    @NonNull
    public Trace newTrace(@NonNull String traceName) {
        return new Trace(traceName);
    }
}
