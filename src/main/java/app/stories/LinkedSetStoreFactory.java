/*
 * Dagger factory that returns a new, empty LinkedSetStore on every get() call.
 */
package app.stories;

import dagger.internal.Factory;

public final class LinkedSetStoreFactory implements Factory {
  @Override
  public final Object get() {
    return new LinkedSetStore();
  }
}
