/*
 * Adapts any javax.inject.Provider to this package's Provider. It returns the argument unchanged
 * when it already is one and otherwise wraps it in a forwarding anonymous class. A null argument
 * throws.
 */
package inject;

import java.util.Objects;

public final class InstanceFactory {
  public static <T> Provider<T> asProvider(javax.inject.Provider<T> provider) {
      Objects.requireNonNull(provider);
      if (provider instanceof Provider<T>) {
          return (Provider<T>) provider;
      }
      return new Provider<T>() {
          @Override public T get() {
              return provider.get();
          }
      };
  }
}
