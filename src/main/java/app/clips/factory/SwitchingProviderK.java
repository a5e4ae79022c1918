package app.clips.factory;

import android.content.Context;

import app.contract.ContractMarker;

import ui.common.ContextHolder;

public final class SwitchingProviderK implements Sv.d_2 {
   public final int id;

   public final Sv.d_2 provider0;

   public SwitchingProviderK(Sv.d_2 provider0, int id) {
    this.id = id;
    this.provider0 = provider0;
   }

   @Override
   public final Object get() {
     switch(this.id) {
     case 0:
     {
        ContractMarker repository = (ContractMarker) this.provider0.get();
        return new ClipsLoaderHolder(repository);
     }
     default:
     {
      // The default id reads field a of an Sv.b_2 directly instead of calling get().
      Object ctx = ((Sv.b_2)this.provider0).a;

      return new ContextHolder((Context) ctx);
     }
     }
   }
}
