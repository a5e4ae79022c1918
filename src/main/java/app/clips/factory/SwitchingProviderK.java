/*
 * Switching provider that reads its single provider on each get. Id 0 builds a ClipsLoaderHolder
 * from a ContractMarker, and any other id builds a ContextHolder from a Context.
 */
package app.clips.factory;

import android.content.Context;

import app.contract.ContractMarker;

import app.providers.ContextHolder;

public final class SwitchingProviderK implements dagger.internal.Provider {
   public final int id;

   public final dagger.internal.Provider provider0;

   public SwitchingProviderK(dagger.internal.Provider provider0, int id) {
    this.id = id;
    this.provider0 = provider0;
   }

   @Override
   public final Object get() {
     switch(this.id) {
     case 0:
     {
        // Id 0 expects provider0 to supply a ContractMarker; any other type throws
        // ClassCastException.
        ContractMarker repository = (ContractMarker) this.provider0.get();
        return new ClipsLoaderHolder(repository);
     }
     default:
     {
      // The default id reads the instance held by an InstanceFactory.
      Object ctx = ((dagger.internal.InstanceFactory)this.provider0).get();

      return new ContextHolder((Context) ctx);
     }
     }
   }
}
