/*
 * Produces the injector for SyncSettingsWorker: create confirms the target's type and
 * non-nullness, then returns a new SyncSettingsWorkerMembersInjector over the held component.
 */
package app.injection;

import app.inject.dispatch.Injector;
import settingsinjection.SyncSettingsWorkerMembersInjector;

import com.lanvora.toolbar.sdk.features.settings.workers.SyncSettingsWorker;

public final class SyncSettingsWorkerInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public SyncSettingsWorkerInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((SyncSettingsWorker) target).getClass();
    return new SyncSettingsWorkerMembersInjector(component);
  }
}
