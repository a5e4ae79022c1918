/*
 * Holds an empty briefings repository plus a map of Firebase Performance traces keyed by name;
 * start creates, stores and starts a trace, and stop removes and stops it.
 */
package app.briefings6;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import data.BriefingsRepository;
import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class BriefingsRepositoryHolder {
    @NotNull
    public final BriefingsRepository repository;

    /** The running performance traces by name; BriefingsReceiver starts and stops one around its work. */
    private final Map<String, Trace> traces = new HashMap<>();

    public BriefingsRepositoryHolder() {
        repository = BriefingsRepository.EMPTY;
    }

    public void start(@NotNull String name) {
        Trace trace = FirebasePerformance.getInstance().newTrace(name);
        traces.put(name, trace);
        trace.start();
    }

    public void stop(@NotNull String name) {
        Trace trace = traces.remove(name);
        // An unknown or already stopped name gives null from remove, so stop then does nothing.
        if (trace != null) {
            trace.stop();
        }
    }
}
