/*
 * Switching provider that reads its single provider on each get. Id 0 builds a SettingsHolder from
 * a SettingsRepository, and any other id builds a FollowedCategoriesStore from a Context.
 */
package app.clips.factory;

import android.content.Context;

import app.preferences.listener.FollowedCategoriesStore;
import app.stories.pipeline.SettingsRepository;

public final class SwitchingProviderR implements dagger.internal.Provider {
   public final int id;

   public final dagger.internal.Provider provider0;

   public SwitchingProviderR(dagger.internal.Provider provider0, int id) {
    this.id = id;
    this.provider0 = provider0;
  }

  @Override
  public final Object get() {
          switch(this.id) {
     case 0:
     // Case 0 returns directly, so it never falls through into the default branch.
     Object repository = provider0.get();
     return  new SettingsHolder((SettingsRepository) repository);
     default:
    // The default id reads the instance held by an InstanceFactory.
    Object ctx = ((dagger.internal.InstanceFactory) this.provider0).get();
     return  new FollowedCategoriesStore((Context) ctx);
     }
  }
}
