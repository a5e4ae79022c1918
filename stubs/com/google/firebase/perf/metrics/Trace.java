// Stand-in for Firebase Performance Monitoring's custom trace (com.google.firebase.perf.metrics.Trace):
// it keeps its name, start/stop times and attributes for callers to read back, and reports nothing.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTimeMillis = -1L;
    private long stopTimeMillis = -1L;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /** Starts timing; a trace starts once, later calls are ignored. */
    public synchronized void start() {
        if (startTimeMillis < 0L) {
            startTimeMillis = SystemClock.elapsedRealtime();
        }
    }

    /** Stops timing; only a started trace stops, and only once. */
    public synchronized void stop() {
        if (startTimeMillis >= 0L && stopTimeMillis < 0L) {
            stopTimeMillis = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void putAttribute(@NonNull String attribute, @NonNull String value) {
        attributes.put(attribute, value);
    }

    @Nullable
    public synchronized String getAttribute(@NonNull String attribute) {
        return attributes.get(attribute);
    }

    @NonNull
    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    /** Milliseconds between start and stop, or -1 while the trace has not run to its end. */
    public synchronized long getDurationMillis() {
        return stopTimeMillis < 0L ? -1L : stopTimeMillis - startTimeMillis;
    }
}
