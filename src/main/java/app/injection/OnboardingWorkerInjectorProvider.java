/*
 * Supplies a new SyncOnboardingWorkerInjector, built from the held component's self field, on
 * every get call; nothing is cached.
 */
package app.injection;

import inject.Provider;

public final class OnboardingWorkerInjectorProvider implements Provider<Object> {

  public final ToolbarAppComponent component;

  public OnboardingWorkerInjectorProvider(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SyncOnboardingWorkerInjector(component.self);
  }
}
