package tv.belsario.tplay.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Listener for receiving analytics events as they occur.
 */
public interface BelsarioTPlayAnalyticsListener {
    /**
     * Called when an analytics event occurs.
     *
     * @param event The analytics event that occurred
     */
    void onEvent(@NotNull BelsarioTPlayAnalyticsEvent event);
}
