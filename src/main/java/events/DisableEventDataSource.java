package events;

import analytics.AnalyticsEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * isEventDisabled is asked about each event one at a time, while saveDisabledEvents receives a whole
 * list of event names.
 */
public interface DisableEventDataSource {
  boolean isEventDisabled(@NotNull AnalyticsEvent event);

  void saveDisabledEvents(@NotNull List<String> eventNames);
}
