package app.clips.factory;

import android.content.Context;

import app.preferences.listener.FollowedCategoriesStore;
import app.stories.pipeline.SettingsRepository;

public final class SwitchingProviderR implements Sv.d_2 {
   public final int id;

   public final Sv.d_2 provider0;

   public SwitchingProviderR(Sv.d_2 provider0, int id) {
    this.id = id;
    this.provider0 = provider0;
  }

  @Override
  public final Object get() {
          // Cases fall through to no shared code because every branch returns.
          switch(this.id) {
     case 0:
     Object repository = provider0.get();
     return  new SettingsHolder((SettingsRepository) repository);
     default:
    // The default id reads field a of an Sv.b_2 directly instead of calling get().
    Object ctx = ((Sv.b_2) this.provider0).a;
     return  new FollowedCategoriesStore((Context) ctx);
     }
  }
}
