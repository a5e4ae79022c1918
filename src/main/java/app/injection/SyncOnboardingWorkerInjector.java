/*
 * Produces the injector for SyncOnboardingConfigurationWorker: create confirms the target's type
 * and non-nullness, then returns a new OnboardingConfigurationWorkerMembersInjector over the held
 * component each time.
 */
package app.injection;

import app.inject.dispatch.Injector;
import app.storyteller.OnboardingConfigurationWorkerMembersInjector;

import com.lanvora.toolbar.sdk.features.notification.workers.SyncOnboardingConfigurationWorker;

public final class SyncOnboardingWorkerInjector implements Injector.InjectorFactory {

  public final ToolbarAppComponent component;

  public SyncOnboardingWorkerInjector(ToolbarAppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(Object target) {
    ((SyncOnboardingConfigurationWorker) target).getClass();
    return new OnboardingConfigurationWorkerMembersInjector(component);
  }
}
