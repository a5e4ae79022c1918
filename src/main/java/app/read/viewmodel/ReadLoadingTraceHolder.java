/*
 * Holds a performance Trace named "read_view_loading", created once in the constructor and left
 * for callers to start.
 */
package app.read.viewmodel;

import com.google.firebase.perf.metrics.Trace;

import org.jetbrains.annotations.NotNull;

import services.ServiceLookup;

public final class ReadLoadingTraceHolder {
    @NotNull
    public final Trace loadingTrace;

    public ReadLoadingTraceHolder() {
        ServiceLookup.getService();
        loadingTrace = new Trace("read_view_loading");
    }
}
