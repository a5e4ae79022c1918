/*
 * Provider that builds a new SettingsRemoteDataSource on each get() from a ConfigSettings and a
 * UserService. The result matches the type StoryPipelineFactory expects from its configProvider.
 */
package app.stories.pipeline;

import api.ConfigSettings;

import inject.Provider;

import providers.UserService;

public final class StoryProviderFactory implements Provider {
   public final Provider configProvider;
   public final Provider dataSourceProvider;

   public StoryProviderFactory(Provider configProvider, Provider dataSourceProvider) {
      this.configProvider = configProvider;
      this.dataSourceProvider = dataSourceProvider;
   }

   @Override
   public final Object get() {
      ConfigSettings configSettings = (ConfigSettings)this.configProvider.get();
      // Despite its name, dataSourceProvider here must supply a UserService, or this cast fails.
      UserService userService = (UserService)this.dataSourceProvider.get();
      return new SettingsRemoteDataSource(configSettings, userService);
   }
}
