/*
 * Creates an ActionClickRerouteInjector for an ActionClickRerouteActivity. The cast and the
 * getClass() call reject a wrong type or a null argument before the injector is built, though the
 * argument itself is not passed on.
 */
package app.injection;

import app.inject.dispatch.Injector;
import com.lanvora.toolbar.sdk.features.notification.presentation.view.ActionClickRerouteActivity;

public final class ActionClickRerouteInjectorFactory implements Injector.InjectorFactory {
  public final ToolbarAppComponent component;

  public ActionClickRerouteInjectorFactory(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object arg) {
    ((ActionClickRerouteActivity) arg).getClass();
    return new ActionClickRerouteInjector(component);
  }
}
