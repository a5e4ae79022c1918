package tv.belsario.api.analytics;

import org.json.JSONObject;

/**
 * Receives the card events that BelsarioAnalyticsManager reports, with the event's attributes.
 */
public interface BelsarioAnalyticsListener {

    void onAnalyticsEvent(BelsarioAnalyticsManager.VZBAnalyticsEventType eventType, JSONObject attributes);
}
