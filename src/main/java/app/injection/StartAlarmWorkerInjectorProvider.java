/*
 * Supplies a new StartAlarmWorkerInjector, built from the held component's self field, on every
 * get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class StartAlarmWorkerInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public StartAlarmWorkerInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new StartAlarmWorkerInjector(component.self);
  }
}
