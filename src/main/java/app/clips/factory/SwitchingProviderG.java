/*
 * Switching provider that reads its single provider on each get. Id 0 builds a ClipListUseCase
 * from a ContractMarker, and any other id builds a CacheNotificationConfigDataSource from a
 * ToolbarDatabase.
 */
package app.clips.factory;

import app.contract.ContractMarker;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase;

import app.state.holder.CacheNotificationConfigDataSource;

public final class SwitchingProviderG implements dagger.internal.Provider {
   public final int id;

   public final javax.inject.Provider provider0;

   public SwitchingProviderG(javax.inject.Provider provider0, int id) {
     this.id = id;
     this.provider0 = provider0;
   }

   @Override
   public final Object get() {
     switch(this.id) {
     case 0:
     {
    // Id 0 casts provider0 to dagger.internal.Provider, so a provider that only implements the
    // javax interface fails here.
    ContractMarker dep = (ContractMarker) ((dagger.internal.Provider)this.provider0).get();
    return  new ClipListUseCase(dep);
     }
     default:
     {
    ToolbarDatabase db = (ToolbarDatabase) this.provider0.get();
    return  new CacheNotificationConfigDataSource(db);
     }
     }
   }
}
