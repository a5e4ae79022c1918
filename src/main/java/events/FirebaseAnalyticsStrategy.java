/*
 * Callback contract that receives each analytics event through one onEvent method.
 */
package events;

import analytics.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;

public interface FirebaseAnalyticsStrategy {
  void onEvent(@NotNull AnalyticsEvent event);
}
