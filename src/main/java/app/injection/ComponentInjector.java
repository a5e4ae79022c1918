/*
 * Produces injectors for ToolbarSwitchAlertDialogFragment targets. create rejects any other type
 * with ClassCastException and a null target with NullPointerException, then returns a new
 * BaseInjector over the held component; the target itself is not passed on.
 */
package app.injection;

import app.settings.listeners.ToolbarSwitchAlertDialogFragment;
import app.inject.dispatch.Injector;

public final class ComponentInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public ComponentInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((ToolbarSwitchAlertDialogFragment) target).getClass();
    return new BaseInjector(component);
  }
}
