/*
 * Supplies a new SyncSettingsWorkerInjector, built from the held component's self field, on every
 * get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class SettingsWorkerInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public SettingsWorkerInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SyncSettingsWorkerInjector(component.self);
  }
}
