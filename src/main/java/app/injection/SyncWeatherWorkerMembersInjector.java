/*
 * Sets a SyncWeatherTabConfigurationWorker's logger and repository from a ToolbarAppComponent; the
 * worker must be of that type or the cast throws ClassCastException.
 */
package app.injection;

import app.inject.dispatch.Injector;
import app.context.EventLogger;
import app.work.schedule.WorkScheduler;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncWeatherTabConfigurationWorker;

public final class SyncWeatherWorkerMembersInjector implements Injector {

  public final ToolbarAppComponent component;

  public SyncWeatherWorkerMembersInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    SyncWeatherTabConfigurationWorker worker = (SyncWeatherTabConfigurationWorker) instance;
    ToolbarAppComponent component = this.component;
    worker.logger = (EventLogger) component.clientProvider.get();
    WorkScheduler workScheduler = (WorkScheduler) component.workSchedulerProvider.get();
    // The repository comes from a factory method on the component rather than from a provider, so
    // each inject call obtains it through createAppsUseCases.
    worker.repository = component.createAppsUseCases();
  }
}
