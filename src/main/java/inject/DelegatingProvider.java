/*
 * Wraps a provider so its first result is cached: get calls the delegate once, stores the value in
 * instance and then drops the delegate.
 */
package inject;

public final class DelegatingProvider<T> implements Provider<T> {
  /**
   * Sentinel, compared by identity, meaning no value has been fetched yet.
   */
  public static final Object UNDEFINED = new Object();

  public volatile Object instance;

  public volatile Provider<T> delegate;

  public static <T> Provider<T> create(Provider<T> delegate) {
    // Providers that already wrap, and SingletonProvider, which caches by itself, are returned
    // unchanged, so wrapping never stacks.
    if (!(delegate instanceof DelegatingProvider)) {
      if (delegate instanceof SingletonProvider) {
        return delegate;
      }
      DelegatingProvider<T> delegatingProvider = new DelegatingProvider<T>();
      delegatingProvider.instance = UNDEFINED;
      delegatingProvider.delegate = delegate;
      return delegatingProvider;
    }
    return delegate;
  }

  @Override
  public T get() {
    Object localInstance = instance;
    if (localInstance == UNDEFINED) {
      javax.inject.Provider<T> localDelegate = delegate;
      if (localDelegate == null) {
        return (T) instance;
      }
      // The delegate is cleared after its value is stored, so later calls take the fast path and
      // the delegate can be garbage-collected.
      instance = localInstance = localDelegate.get();
      delegate = null;
    }
    return (T) localInstance;
  }
}
