/*
 * Supplies a new NotificationPlaceholderViewFactory_ActionEvent, built from the held component's
 * self field, on every get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class ActionEventProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public ActionEventProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NotificationPlaceholderViewFactory_ActionEvent(component.self);
  }
}
