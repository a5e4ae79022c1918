package app.clips.factory;

import app.contract.ContractMarker;

import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase;

import app.state.holder.CacheNotificationConfigDataSource;

public final class SwitchingProviderG implements Sv.d_2 {
   public final int id;

   public final Hw.a_2 provider0;

   public SwitchingProviderG(Hw.a_2 provider0, int id) {
     this.id = id;
     this.provider0 = provider0;
   }

   @Override
   public final Object get() {
     // Id 0 builds the list use case; any other id builds the notification cache.
     switch(this.id) {
     case 0:
     {
    ContractMarker dep = (ContractMarker) ((Sv.d_2)this.provider0).get();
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
