/*
 * Rejects anything but a non-null OnboardingActivity, then returns a fresh OnboardingInjector.
 * That injector's constructor rebuilds the whole view-model factory graph on every call.
 */
package app.injection;

import app.inject.dispatch.Injector;
import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity;

public final class OnboardingInjectorFactory implements Injector.InjectorFactory {
  public final ToolbarAppComponent component;

  public OnboardingInjectorFactory(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object arg) {
    ((OnboardingActivity) arg).getClass();
    return new OnboardingInjector(component);
  }
}
