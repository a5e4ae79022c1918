/*
 * Hands out a fresh EmptyInjector on every get call; the returned factory is constructed without
 * taking anything from the component.
 */
package app.injection;

import inject.Provider;

public final class EmptyInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public EmptyInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ToolbarAppComponent self = component.self;
    return new EmptyInjector();
  }
}
