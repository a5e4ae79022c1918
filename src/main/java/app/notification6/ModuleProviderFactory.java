package app.notification6;

import dagger.internal.Provider;

import android.content.Context;

import app.context.EventLogger;
import app.device2.UrlUtilsKt;
import app.mute.ClipMuteStateManager;
import app.mute.MuteStateCoordinator;
import app.mute.StoriesMuteStateManager;

import app.time.TimeDateUtils;

/**
 * One factory class serves two bindings; the selector chooses which object get builds.
 */
public final class ModuleProviderFactory implements Provider {
   public final int selector;
   public final Provider firstProvider;
   public final Provider secondProvider;

   public ModuleProviderFactory(Provider firstProvider, Provider secondProvider, int selector) {
      super();
      this.selector = selector;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      // A selector of 0 builds the notification dependencies. Any other value builds the mute
      // coordinator, and the two providers must then supply the two mute managers.
      switch (this.selector) {
         case 0:
            // The time utilities and URL helper are created fresh on every call and are not
            // injected.
            TimeDateUtils timeDateUtils = new TimeDateUtils();
            EventLogger eventLogger = (EventLogger)this.firstProvider.get();
            Context context = (Context)this.secondProvider.get();
            UrlUtilsKt urlUtils = new UrlUtilsKt();
            return new NotificationDependencies(timeDateUtils, eventLogger, context, urlUtils);
         default:
            ClipMuteStateManager clipMuteManager = (ClipMuteStateManager)this.firstProvider.get();
            StoriesMuteStateManager storiesMuteManager = (StoriesMuteStateManager)this.secondProvider.get();
            return new MuteStateCoordinator(clipMuteManager, storiesMuteManager);
      }
   }
}
