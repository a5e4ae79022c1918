// Stand-in for the Amazon Publisher Services (APS) SDK's analytics log, which no reachable registry serves:
// the SDK reports its own failures to its maker; here they are only written to the Android log.
package analytics;

import analyticsevent.EventSeverity;
import analyticsevent.EventType;
import android.util.Log;

public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(EventSeverity severity, EventType type, String message, Throwable error) {
        Log.e("APSAnalytics", severity + " " + type + ": " + message, error);
    }
}
