/*
 * Produces the injector for SettingsActivity: create checks the target's type and non-nullness,
 * then returns a new SettingsActivityComponent, whose constructor builds the full factory graph.
 */
package app.injection;

import app.inject.dispatch.Injector;

import com.lanvora.toolbar.sdk.features.settings.view.SettingsActivity;

public final class SettingsActivityInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public SettingsActivityInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((SettingsActivity) target).getClass();
    return new SettingsActivityComponent(component);
  }
}
