/*
 * Supplies a new SettingsActivityInjector, built from the held component's self field, on every
 * get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class SettingsActivityInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public SettingsActivityInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SettingsActivityInjector(component.self);
  }
}
