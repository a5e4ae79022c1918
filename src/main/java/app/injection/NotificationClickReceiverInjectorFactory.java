/*
 * Checks, via the cast and getClass(), that its argument is a non-null NotificationClickReceiver.
 * It then returns a new NotificationClickReceiverInjector from the stateHolderLazy package bound
 * to the shared component, so each call yields a separate injector.
 */
package app.injection;

import app.inject.dispatch.Injector;
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.NotificationClickReceiver;
import stateHolderLazy.NotificationClickReceiverInjector;

public final class NotificationClickReceiverInjectorFactory implements Injector.InjectorFactory {
  public final ToolbarAppComponent component;

  public NotificationClickReceiverInjectorFactory(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object arg) {
    ((NotificationClickReceiver) arg).getClass();
    return new NotificationClickReceiverInjector(component);
  }
}
