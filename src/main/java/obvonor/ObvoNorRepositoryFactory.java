/*
 * Dagger factory that builds a new ObvoNorRepository on every get(), combining the notification
 * config data source from clientProvider with an EventLogger cast from parentFactory's result.
 */
package obvonor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.context.EventLogger;

import app.state.holder.CacheNotificationConfigDataSource;

/**
 * Builds a ObvoNorRepository with a fresh mapper each call.
 */
public final class ObvoNorRepositoryFactory implements Factory {
  public final Provider<CacheNotificationConfigDataSource> clientProvider;
  public final Provider parentFactory;
  public ObvoNorRepositoryFactory(Provider client, Provider parent) {
    super();
    clientProvider = client;
    parentFactory = parent;
  }
  @Override
  public final Object get() {
    return new ObvoNorRepository(
        clientProvider.get(),
        new ObvoNorMapper(),
        (EventLogger) parentFactory.get());
  }
}
