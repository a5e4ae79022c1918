/*
 * Produces the injector for an onboarding tutorial fragment, building a new FragmentInjector over
 * the shared component on each call.
 */
package app.injection;

import app.inject.dispatch.Injector;
import app.onboarding3.OnboardingTutorialFragment;

import java.util.Objects;

public final class MainInjectorFactory implements Injector.InjectorFactory {
   public final ToolbarAppComponent component;

   public MainInjectorFactory(ToolbarAppComponent component) {
      this.component = component;
   }

   @Override
   public final Injector create(Object instance) {
      // A non-tutorial instance fails the cast, and a null one throws NullPointerException.
      Objects.requireNonNull((OnboardingTutorialFragment)instance);
      return new FragmentInjector(this.component);
   }
}
