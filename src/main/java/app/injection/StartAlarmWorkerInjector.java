/*
 * Produces injectors for StartNotificationAlarmWorker targets, returning a new
 * StartAlarmWorkerMembersInjector over the held component on each create call.
 */
package app.injection;

import app.inject.dispatch.Injector;

import com.lanvora.toolbar.sdk.features.notification.workers.StartNotificationAlarmWorker;

public final class StartAlarmWorkerInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public StartAlarmWorkerInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  /**
   * A wrong type fails the cast with ClassCastException; a null target passes it and is rejected
   * by getClass.
   */
  @Override
  public final Injector create(Object target) {
    ((StartNotificationAlarmWorker) target).getClass();
    return new StartAlarmWorkerMembersInjector(component);
  }
}
