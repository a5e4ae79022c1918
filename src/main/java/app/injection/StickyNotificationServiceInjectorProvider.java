/*
 * Supplies a new StickyNotificationServiceInjector, built from the held component's self field, on
 * every get call; nothing is cached between calls.
 */
package app.injection;

import inject.Provider;

public final class StickyNotificationServiceInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public StickyNotificationServiceInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new StickyNotificationServiceInjector(component.self);
  }
}
