package app.notification6;

import dagger.internal.Provider;

import app.context.EventLogger;
import app.device2.ContextBoundProvider;
import app.device2.ContextHolder;
import app.device2.NightModeChecker;

/**
 * Builds a display model factory, pulling a fresh value from each of its three providers on every
 * call.
 */
public final class ServiceFactory implements Provider {
   public final Provider contextProvider;
   public final ContextBoundProvider configProvider;
   public final javax.inject.Provider<NightModeChecker> lazyRepository;


   public ServiceFactory(Provider contextProvider, ContextBoundProvider configProvider, javax.inject.Provider lazyRepository) {
      super();
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.lazyRepository = lazyRepository;
   }

   @Override
   public final Object get() {
      // The casts fail at once if a provider returns some other type.
      EventLogger eventLogger = (EventLogger)this.contextProvider.get();
      ContextHolder contextHolder = (ContextHolder)this.configProvider.get();
      NightModeChecker nightModeChecker = this.lazyRepository.get();
      return new NotificationDisplayModelFactory(eventLogger, contextHolder, nightModeChecker);
   }
}
