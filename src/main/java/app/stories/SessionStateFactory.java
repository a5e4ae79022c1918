/*
 * Dagger factory that builds a new SessionState on each get() call.
 */
package app.stories;

import dagger.internal.Factory;

public final class SessionStateFactory implements Factory {
  @Override
  public final Object get() {
    return new SessionState();
  }
}
