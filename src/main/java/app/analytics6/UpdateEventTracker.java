/*
 * Sends two kinds of app-update analytics events through the FirebaseAnalyticsStrategy given at
 * construction. Each method builds a small string map of properties, wraps it with a fixed event
 * name in an AnalyticsEvent and passes it straight to track.
 */
package app.analytics6;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import analytics.AnalyticsEvent;

import app.analytics9.FirebaseAnalyticsStrategy;

import org.jetbrains.annotations.NotNull;

public final class UpdateEventTracker {
    @NotNull
    public final FirebaseAnalyticsStrategy tracker;

    public UpdateEventTracker(@NotNull FirebaseAnalyticsStrategy tracker) {
        this.tracker = tracker;
    }

    public final void trackUpdateFailure(@NotNull String errorMessage) {
        // The raw error text goes out unchanged under the single "message" key.
        Map<String, String> properties = MapsKt.mapOf(new Pair<>("message", errorMessage));
        tracker.track(new AnalyticsEvent("c_app_update_fail", properties));
    }

    public final void trackOverlayClick(@NotNull String title) {
        Map<String, String> properties = MapsKt.mapOf(
                new Pair<>("screen", "article_feed:all"),
                new Pair<>("layout_type", "update available"),
                new Pair<>("title", title)
        );
        tracker.track(new AnalyticsEvent("c_overlay_click", properties));
    }
}
