/*
 * Produces injectors for StickyNotificationService targets, returning a new
 * StickyNotificationServiceMembersInjector over the held component on each create call.
 */
package app.injection;

import app.inject.dispatch.Injector;

import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationService;

public final class StickyNotificationServiceInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public StickyNotificationServiceInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  /**
   * The cast rejects other types with ClassCastException; getClass rejects a null target with
   * NullPointerException.
   */
  @Override
  public final Injector create(Object target) {
    ((StickyNotificationService) target).getClass();
    return new StickyNotificationServiceMembersInjector(component);
  }
}
