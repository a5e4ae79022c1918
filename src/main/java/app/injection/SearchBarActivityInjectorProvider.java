/*
 * Supplies a new SearchBarActivityInjector, built from the held component's self field, on every
 * get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class SearchBarActivityInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public SearchBarActivityInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SearchBarActivityInjector(component.self);
  }
}
