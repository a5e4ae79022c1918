package stateHolderLazy;

import app.inject.dispatch.Injector;
import app.injection.ToolbarAppComponent;
import app.notification2.NotificationActionHandler;
import com.lanvora.toolbar.sdk.features.notification.presentation.receivers.NotificationClickReceiver;

/**
 * Members injector for NotificationClickReceiver (NotificationClickReceiverInjectorFactory hands it
 * out): the receiver's click handler, built as ActionClickRerouteInjector builds the reroute
 * activity's, a new handler and action tracker on every inject.
 */
public final class NotificationClickReceiverInjector implements Injector {
  public final ToolbarAppComponent component;

  public NotificationClickReceiverInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object arg) {
    NotificationClickReceiver receiver = (NotificationClickReceiver) arg;
    receiver.notificationItemClickUseCase = new NotificationActionHandler(
        component.notificationProvider.get(),
        component.stringListenerProvider.get(),
        component.syncProvider.get(),
        component.createActionTracker());
  }
}
