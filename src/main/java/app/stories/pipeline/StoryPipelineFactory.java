/*
 * Provider that builds a new SettingsRepositoryImpl on each get() call. It combines the
 * SettingsRemoteDataSource from configProvider with the DataSourceFactory from dataSourceProvider.
 */
package app.stories.pipeline;

import inject.Provider;

import providers.DataSourceFactory;

public final class StoryPipelineFactory implements Provider {
   public final Provider configProvider;
   public final Provider dataSourceProvider;

   public StoryPipelineFactory(Provider configProvider, Provider dataSourceProvider) {
      this.configProvider = configProvider;
      this.dataSourceProvider = dataSourceProvider;
   }

   @Override
   public final Object get() {
      // Either cast throws ClassCastException if a provider yields another type. Nothing is
      // cached, so each get() makes a fresh repository.
      SettingsRemoteDataSource remoteDataSource = (SettingsRemoteDataSource)this.configProvider.get();
      DataSourceFactory dataSourceFactory = (DataSourceFactory)this.dataSourceProvider.get();
      return new SettingsRepositoryImpl(remoteDataSource, dataSourceFactory);
   }
}
