/*
 * Wraps one fixed object so it can serve as both a Provider and a dagger Lazy; get returns that
 * same object on every call.
 */
package inject;

import dagger.Lazy;

public final class ApplicationContextProvider<T> implements Provider, Lazy<T> {
  public final T instance;

  public ApplicationContextProvider(T instance) {
    this.instance = instance;
  }

  public static ApplicationContextProvider of(Object instance) {
    // Only this factory rejects null; the constructor stores whatever it is given.
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new ApplicationContextProvider<>(instance);
  }

  @Override
  public T get() {
    return instance;
  }
}
