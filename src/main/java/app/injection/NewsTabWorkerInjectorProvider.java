/*
 * Supplies a new SyncNewsTabWorkerInjector, built from the held component's self field, on every
 * get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class NewsTabWorkerInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public NewsTabWorkerInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SyncNewsTabWorkerInjector(component.self);
  }
}
