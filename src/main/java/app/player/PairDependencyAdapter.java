/*
 * ErrorMarker implementation that only holds a DataSourcePair and declares no behavior itself.
 */
package app.player;

public final class PairDependencyAdapter implements ErrorMarker {
   public final DataSourcePair pair;

   public PairDependencyAdapter(DataSourcePair pair) {
      this.pair = pair;
   }
}
