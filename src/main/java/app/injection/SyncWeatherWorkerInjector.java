/*
 * Produces injectors for SyncWeatherTabConfigurationWorker targets, returning a new
 * SyncWeatherWorkerMembersInjector over the held component on each create call.
 */
package app.injection;

import app.inject.dispatch.Injector;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncWeatherTabConfigurationWorker;

public final class SyncWeatherWorkerInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public SyncWeatherWorkerInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((SyncWeatherTabConfigurationWorker) target).getClass();
    return new SyncWeatherWorkerMembersInjector(component);
  }
}
