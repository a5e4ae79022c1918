/*
 * Fills the click-handling field of an ActionClickRerouteActivity with a
 * NotificationActionHandler. The handler is built from three component providers and a fresh
 * action tracker, and the injector keeps no state beyond the component reference.
 */
package app.injection;

import app.analytics12.StringListener;
import app.device2.SessionHandle;
import app.inject.dispatch.Injector;
import app.notification2.NotificationActionHandler;
import bridge.WebBridge;
import com.lanvora.toolbar.sdk.features.notification.presentation.view.ActionClickRerouteActivity;

public final class ActionClickRerouteInjector implements Injector {
  public final ToolbarAppComponent component;

  public ActionClickRerouteInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object arg) {
    ActionClickRerouteActivity activity = (ActionClickRerouteActivity) arg;
    component.getClass();
    activity.getClass();
    // Each provider result is cast at runtime, so a provider yielding another type throws
    // ClassCastException here and leaves the field unset.
    activity.notificationItemClickUseCase = new NotificationActionHandler(
        (WebBridge) component.notificationProvider.get(),
        (StringListener) component.stringListenerProvider.get(),
        (SessionHandle) component.syncProvider.get(),
        component.createActionTracker());
  }
}
