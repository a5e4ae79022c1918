/*
 * Immutable holder grouping three dependency Providers, handed as one object to
 * ServiceDependencyAdapter.
 */
package app.player;

import dagger.internal.Provider;

public final class ServiceDependencies {
   public final Provider first;
   public final Provider second;
   public final Provider third;

   public ServiceDependencies(Provider first, Provider second, Provider third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
