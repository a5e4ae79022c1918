/*
 * Produces injectors for ScheduledNotificationAlarmReceiver targets, returning a new
 * ScheduledNotificationInjector over the held component on each create call.
 */
package app.injection;

import app.inject.dispatch.Injector;
import activity.ScheduledNotificationInjector;

import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.ScheduledNotificationAlarmReceiver;

public final class ScheduledAlarmReceiverInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public ScheduledAlarmReceiverInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  /**
   * The cast throws ClassCastException for any other type; a null target passes the cast, so
   * getClass is what rejects it.
   */
  @Override
  public final Injector create(Object target) {
    ((ScheduledNotificationAlarmReceiver) target).getClass();
    return new ScheduledNotificationInjector(component);
  }
}
