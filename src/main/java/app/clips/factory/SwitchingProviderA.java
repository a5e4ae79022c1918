/*
 * Dagger switching provider whose id chooses what get builds from the same two providers. Id 0
 * gives a LoadClipSubtitlesUseCase, and any other id gives an AppsSettingsEmptyCheck.
 */
package app.clips.factory;

import app.contract.ContractMarker;
import app.settings.sync.AppsSettingsEmptyCheck;
import app.state.holder.AppsSettingsCache;
import app.sync.ratelimit.SyncRateLimiter;

public final class SwitchingProviderA implements dagger.internal.Provider {
   public final int id;

   public final dagger.internal.Provider provider0;

   public final javax.inject.Provider provider1;

   public SwitchingProviderA(dagger.internal.Provider provider0, javax.inject.Provider provider1, int id) {
     this.id = id;
     this.provider0 = provider0;
     this.provider1 = provider1;
   }

   @Override
   public final Object get() {
     switch(this.id) {
     case 0:
     {
     ContractMarker repository = (ContractMarker) this.provider0.get();
     // Id 0 requires provider1 to be a PairProvider; any other implementation fails this cast.
     SubtitleDeps deps = (SubtitleDeps) ((PairProvider)this.provider1).get();
     return  new LoadClipSubtitlesUseCase(repository, deps);
     }
     default:
     {
      // Any other id requires provider0 to be a DatabaseProvider and provider1 to supply a
      // SyncRateLimiter.
      AppsSettingsCache settingsCache = (AppsSettingsCache)((DatabaseProvider)this.provider0).get();
      SyncRateLimiter rateLimiter = (SyncRateLimiter)this.provider1.get();
      return  new AppsSettingsEmptyCheck(settingsCache, rateLimiter);
     }
     }
   }
}
