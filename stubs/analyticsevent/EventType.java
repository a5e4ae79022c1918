// Stand-in for the Amazon Publisher Services (APS) SDK, which no reachable registry serves: the kind of an
// event of its analytics log (analytics.AnalyticsLogger).
package analyticsevent;

public enum EventType {
    EXCEPTION
}
