/*
 * Supplies a new ComponentInjector, built from the held component's self field, on every get call;
 * nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class NavigateEventProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public NavigateEventProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ComponentInjector(component.self);
  }
}
