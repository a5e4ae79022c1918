/*
 * Composite analytics strategy that passes each event to every listener from getListeners, in list
 * order; a listener that throws stops the rest.
 */
package events;

import analytics.AnalyticsEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class CombinedAnalyticsStrategy implements FirebaseAnalyticsStrategy {

  @NotNull
  public abstract List<FirebaseAnalyticsStrategy> getListeners();

  @Override
  public final void onEvent(@NotNull AnalyticsEvent event) {
    for (FirebaseAnalyticsStrategy listener : getListeners()) {
      listener.onEvent(event);
    }
  }
}
