package events;

import analytics.AnalyticsEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * accept is asked about each event one at a time, while report receives a whole list of event
 * names.
 */
public interface DisableEventDataSource {
  boolean accept(@NotNull AnalyticsEvent event);

  void report(@NotNull List<String> eventNames);
}
