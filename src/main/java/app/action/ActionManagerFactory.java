package app.action;

import dagger.internal.Provider;

import app.logging3.LoggingService;
import app.storyteller.ClipAvailabilityChecker;
import app.storyteller.ClipServiceFactory;

import app.providers.ContextProvider;

/**
 * Builds an ActionManager, creating a new one on every get call.
 */
public final class ActionManagerFactory implements Provider {
   public final javax.inject.Provider dispatcherProvider;
   public final Provider analyticsProvider;
   public final ClipServiceFactory settingsProvider;


   public ActionManagerFactory(javax.inject.Provider dispatcherProvider, Provider analyticsProvider, ClipServiceFactory settingsProvider) {
      super();
      this.dispatcherProvider = dispatcherProvider;
      this.analyticsProvider = analyticsProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      // The casts fail at once if a provider returns some other type.
      ContextProvider dispatchers = (ContextProvider)this.dispatcherProvider.get();
      LoggingService loggingService = (LoggingService)this.analyticsProvider.get();
      ClipAvailabilityChecker availabilityChecker = (ClipAvailabilityChecker)this.settingsProvider.get();
      return new ActionManager(dispatchers, loggingService, availabilityChecker);
   }
}
