/*
 * Supplies a new SyncWeatherWorkerInjector, built from the held component's self field, on every
 * get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class WeatherTabWorkerInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public WeatherTabWorkerInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SyncWeatherWorkerInjector(component.self);
  }
}
