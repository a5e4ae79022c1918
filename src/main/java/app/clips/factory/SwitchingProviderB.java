/*
 * Switching provider that builds a new object from its single provider on each get: a
 * SelectClipUseCase for id 0, or a UserPreferencesHolder for any other id.
 */
package app.clips.factory;

import app.contract.ContractMarker;
import app.settings.repository.UserPreferencesHolder;
import app.state.holder.CacheUserPreferencesDataSource;

public final class SwitchingProviderB implements dagger.internal.Provider {
   public final int id;

   public final javax.inject.Provider provider0;

   public SwitchingProviderB(javax.inject.Provider provider0, int id) {
     this.id = id;
     this.provider0 = provider0;
   }

   @Override
   public final Object get() {
     // Id 0 needs provider0 to also be an dagger.internal.Provider; any other id builds the preferences holder.
     switch(this.id) {
     case 0:
     {
      ContractMarker dep = (ContractMarker) ((dagger.internal.Provider) this.provider0).get();
      return  new SelectClipUseCase(dep);
     }
     default:
     {
      // Here provider0 must supply a CacheUserPreferencesDataSource, and only the javax Provider
      // interface is used.
      CacheUserPreferencesDataSource dep = (CacheUserPreferencesDataSource) this.provider0.get();
      return  new UserPreferencesHolder(dep);
     }
     }
   }
}
