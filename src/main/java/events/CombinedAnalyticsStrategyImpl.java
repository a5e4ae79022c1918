package events;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Hands every event to each of the strategies it is built with, in their order.
 */
public final class CombinedAnalyticsStrategyImpl extends CombinedAnalyticsStrategy {

  @NotNull
  private final List<FirebaseAnalyticsStrategy> listeners;

  public CombinedAnalyticsStrategyImpl(@NotNull List<FirebaseAnalyticsStrategy> listeners) {
    this.listeners = listeners;
  }

  @NotNull
  @Override
  public List<FirebaseAnalyticsStrategy> getListeners() {
    return listeners;
  }
}
