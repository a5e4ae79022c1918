package app.clips.factory;

import app.contract.ContractMarker;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase;

import app.state.holder.CacheNewsConfigurationDataSource;

public final class SwitchingProviderF implements Sv.d_2 {
   public final int id;

   public final Hw.a_2 provider0;

   public SwitchingProviderF(Hw.a_2 provider0, int id) {
     this.id = id;
     this.provider0 = provider0;
   }
   
   @Override
   public final Object get() {
     // Id 0 builds the refresh use case; any other id builds the cache data source.
     switch(this.id) {
     case 0:
     {
      ContractMarker arg = (ContractMarker) ((Sv.d_2)this.provider0).get();
      return  new RefreshBraneTraUseCase(arg);
     }
     default:
     {
      ToolbarDatabase arg = (ToolbarDatabase) this.provider0.get();
      return  new CacheNewsConfigurationDataSource(arg);
     }
     }
   }
}
