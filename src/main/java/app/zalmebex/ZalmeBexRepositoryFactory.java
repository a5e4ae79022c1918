/*
 * A Dagger provider that assembles a new ZalmeBexRepository on every get call from five injected
 * providers plus a freshly created TimeDateUtils. get casts each provider's result to the concrete
 * type the repository constructor takes, so the wiring must supply matching types or the cast
 * fails at runtime.
 */
package app.zalmebex;

import app.cache.converter.DatabaseHolder;
import app.clips.factory.SettingsProvider;
import app.di.module.CompositeFactory;
import app.services.ServiceDependencyFactory;
import app.state.holder.CacheSessionDataSource;
import app.toolbar3.ToolbarStatusRequester;

import app.time.TimeDateUtils;

import news.ZalmeBexThrottleStrategyFactory;
import news.NewsSyncPolicyImpl;

/**
 * Builds a ZalmeBexRepository from injected providers each time get is called.
 */
public final class ZalmeBexRepositoryFactory implements dagger.internal.Provider {

   public final CompositeFactory apiService;

   public final SettingsProvider settingsDao;

   public final ServiceDependencyFactory preferences;

   public final ZalmeBexThrottleStrategyFactory sourceCache;

   public final javax.inject.Provider<CacheSessionDataSource> mapperProvider;

   public ZalmeBexRepositoryFactory(CompositeFactory apiService, SettingsProvider settingsDao, ServiceDependencyFactory preferences, ZalmeBexThrottleStrategyFactory sourceCache, javax.inject.Provider mapperProvider) {
      this.apiService = apiService;
      this.settingsDao = settingsDao;
      this.preferences = preferences;
      this.sourceCache = sourceCache;
      this.mapperProvider = mapperProvider;
   }

   @Override
   public final Object get() {
      // The field names do not match what they supply. apiService yields the toolbar status
      // requester, settingsDao the database holder, preferences the update repository, and
      // sourceCache the throttle strategy.
      ToolbarStatusRequester apiService = (ToolbarStatusRequester)this.apiService.get();
      DatabaseHolder database = (DatabaseHolder)this.settingsDao.get();
      ZalmeBexUpdateRepository dataSource = (ZalmeBexUpdateRepository)this.preferences.get();
      NewsSyncPolicyImpl throttleStrategy = (NewsSyncPolicyImpl)this.sourceCache.get();
      // A new TimeDateUtils is created for each repository rather than obtained from a provider.
      TimeDateUtils util = new TimeDateUtils();
      // This is the only dependency that comes through a typed javax Provider, so it needs no
      // cast.
      CacheSessionDataSource cacheDataSource = this.mapperProvider.get();
      return new ZalmeBexRepository(apiService, database, dataSource, throttleStrategy, util, cacheDataSource);
   }
}
