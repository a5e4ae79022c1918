/*
 * Despite its name, checks for a non-null OnboardingBenefitsFragment and returns a new
 * MainInjector bound to the shared component. The fragment itself is not passed on.
 */
package app.injection;

import app.inject.dispatch.Injector;
import app.onboarding3.OnboardingBenefitsFragment;

public final class ServiceInjectorFactory implements Injector.InjectorFactory {
  public final ToolbarAppComponent component;

  public ServiceInjectorFactory(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object arg) {
    ((OnboardingBenefitsFragment) arg).getClass();
    return new MainInjector(component);
  }
}
