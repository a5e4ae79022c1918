/*
 * Returns an AppsSettingsComponent injector bound to the shared component once the argument passes
 * a cast to AppsSettingsActivity and a null check. The argument is not handed to the injector.
 */
package app.injection;

import app.inject.dispatch.Injector;
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity;

public final class AppsSettingsInjectorFactory implements Injector.InjectorFactory {
  public final ToolbarAppComponent component;

  public AppsSettingsInjectorFactory(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object arg) {
    ((AppsSettingsActivity) arg).getClass();
    return new AppsSettingsComponent(component);
  }
}
