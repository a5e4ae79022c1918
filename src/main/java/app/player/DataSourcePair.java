package app.player;

import app.logging2.DependencyProvider;

/**
 * Holds two providers, in the order they were passed in.
 */
public final class DataSourcePair {
   public final DependencyProvider first;
   public final DependencyProvider second;

   public DataSourcePair(DependencyProvider first, DependencyProvider second) {
      this.first = first;
      this.second = second;
   }
}
