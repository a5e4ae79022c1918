package app.consent4;

import app.providers.NoOpLogger;

/**
 * Builds a fresh ConsentInfoFactory with a no-op logger on every get call.
 */
public final class CacheFactory implements dagger.internal.Provider {
  public CacheFactory() {}

  @Override
  public Object get() {
    NoOpLogger noOpLogger = new NoOpLogger();
    return new ConsentInfoFactory(noOpLogger);
  }
}
