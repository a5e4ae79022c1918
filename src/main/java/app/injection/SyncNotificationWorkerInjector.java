/*
 * Produces the injector for SyncNotificationConfigurationWorker: create confirms the target's type
 * and non-nullness, then returns a new NotificationConfigurationWorkerMembersInjector over the
 * held component each time.
 */
package app.injection;

import app.inject.dispatch.Injector;
import app.storyteller.NotificationConfigurationWorkerMembersInjector;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncNotificationConfigurationWorker;

public final class SyncNotificationWorkerInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public SyncNotificationWorkerInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((SyncNotificationConfigurationWorker) target).getClass();
    return new NotificationConfigurationWorkerMembersInjector(component);
  }
}
