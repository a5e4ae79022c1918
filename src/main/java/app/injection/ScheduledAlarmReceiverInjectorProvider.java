/*
 * Supplies a new ScheduledAlarmReceiverInjector, built from the held component's self field, on
 * every get call; nothing is cached between calls.
 */
package app.injection;

import inject.Provider;

public final class ScheduledAlarmReceiverInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public ScheduledAlarmReceiverInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ScheduledAlarmReceiverInjector(component.self);
  }
}
