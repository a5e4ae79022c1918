/*
 * Memoizing provider that is also a dagger Lazy. The wrapped provider is called under this
 * object's lock until a result is published, and that result then serves every later get. asLazy
 * and memoize return inputs that already cache instead of wrapping them again.
 */
package inject;

import dagger.Lazy;

import java.util.Objects;

public final class SingletonProvider<T> implements Provider<T>, Lazy<T> {
  public static final Object UNINITIALIZED = new Object();

  /**
   * UNINITIALIZED means nothing is stored yet. A null result is stored as null and is not
   * recomputed, because null differs from the sentinel.
   */
  public volatile Object instance = UNINITIALIZED;

  public volatile Provider<T> provider;

  @SuppressWarnings("unchecked")
  public static <T> Lazy<T> asLazy(Provider<T> provider) {
    // Any Lazy is returned as is; any other provider must be non-null and is wrapped.
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    return new SingletonProvider<T>(Objects.requireNonNull(provider));
  }

  @SuppressWarnings("unchecked")
  public static <T> Provider<T> memoize(Provider<T> provider) {
    // Unlike asLazy, this method does no null check, so a null provider fails with a
    // NullPointerException on the first get.
    if (provider instanceof SingletonProvider) {
      return provider;
    }
    return new SingletonProvider<T>(provider);
  }

  public SingletonProvider(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    // Double-checked read: the volatile field lets callers skip the lock once a value has been
    // published.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();

          // provider.get may re-enter this get on the same thread, because the lock is reentrant,
          // and store a value first. A different value then means two instances for one scope and
          // throws; an identical object is accepted.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + result
                            + ". This is likely due to a "
                            + "circular dependency.");
          }

          instance = result;
          // Dropping the provider after publishing lets it be garbage-collected. It is never read
          // again, because instance is no longer UNINITIALIZED.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
