/*
 * Supplies a new SyncAppsTabWorkerInjector, built from the held component's self field, on every
 * get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class AppsTabWorkerInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public AppsTabWorkerInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SyncAppsTabWorkerInjector(component.self);
  }
}
