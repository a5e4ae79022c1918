package app.player;

import app.logging2.DependencyProvider;

/**
 * Holds three providers, in the order they were passed in.
 */
public final class ServiceDependencies {
   public final DependencyProvider first;
   public final DependencyProvider second;
   public final DependencyProvider third;

   public ServiceDependencies(DependencyProvider first, DependencyProvider second, DependencyProvider third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
