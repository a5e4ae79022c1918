/*
 * Produces the injector for SyncNewsTabConfigurationWorker: create confirms the target's type and
 * non-nullness, then returns a new WorkerInjector over the held component.
 */
package app.injection;

import app.inject.dispatch.Injector;
import app.storyteller.WorkerInjector;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncNewsTabConfigurationWorker;

public final class SyncNewsTabWorkerInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public SyncNewsTabWorkerInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((SyncNewsTabConfigurationWorker) target).getClass();
    return new WorkerInjector(component);
  }
}
