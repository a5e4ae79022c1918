// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: how grave an
// event of its analytics log (analytics.AnalyticsLogger) is.
package analyticsevent;

public enum EventSeverity {
    ERROR
}
