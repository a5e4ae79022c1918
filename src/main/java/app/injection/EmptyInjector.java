/*
 * Produces injectors for NotificationWorkerModule targets: create checks the target's type and
 * non-nullness, then returns a new argument-less NotificationWorkerInjector.
 */
package app.injection;

import app.inject.dispatch.Injector;
import injectors.NotificationWorkerInjector;
import app.workers.NotificationWorkerModule;

public final class EmptyInjector implements Injector.InjectorFactory {

  @Override
  public final Injector create(Object target) {
    ((NotificationWorkerModule) target).getClass();
    return new NotificationWorkerInjector();
  }
}
