/*
 * Dagger provider that builds a new Counter on every get call.
 */
package app.counter;

import dagger.internal.Provider;

public final class CounterFactory implements Provider<Counter> {
  @Override
  public final Counter get() {
    return new Counter();
  }
}
