/*
 * Supplies a new SyncNotificationWorkerInjector, built from the held component's self field, on
 * every get call; nothing is cached between calls.
 */
package app.injection;

import inject.Provider;

public final class SyncNotificationWorkerInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public SyncNotificationWorkerInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SyncNotificationWorkerInjector(component.self);
  }
}
