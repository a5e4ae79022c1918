/*
 * Immutable holder that carries two dependency Providers together, for example into
 * PairDependencyAdapter.
 */
package app.player;

import dagger.internal.Provider;

public final class DataSourcePair {
   public final Provider first;
   public final Provider second;

   public DataSourcePair(Provider first, Provider second) {
      this.first = first;
      this.second = second;
   }
}
