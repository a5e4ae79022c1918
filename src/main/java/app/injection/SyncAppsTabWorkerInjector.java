/*
 * Produces the injector for SyncAppsTabConfigurationWorker: create confirms the target's type and
 * non-nullness, then returns a new ClipCacheAccess over the held component.
 */
package app.injection;

import app.inject.dispatch.Injector;
import app.storyteller.ClipCacheAccess;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncAppsTabConfigurationWorker;

public final class SyncAppsTabWorkerInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public SyncAppsTabWorkerInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((SyncAppsTabConfigurationWorker) target).getClass();
    return new ClipCacheAccess(component);
  }
}
