/*
 * Dagger provider that reads a data source and a selection use case from its two providers on each
 * get, and wraps them in a new ClipSelectionHolder.
 */
package app.clips.factory;

import app.clips.data.ClipsInMemoryDataSource;

public final class PairedProvider implements dagger.internal.Provider {
    public final dagger.internal.Provider source0;
    public final dagger.internal.Provider source1;
    public PairedProvider(dagger.internal.Provider s0, dagger.internal.Provider s1) { this.source0 = s0; this.source1 = s1; }
    @Override
    public final Object get() {
        Object dep0 = source0.get();
        Object dep1 = source1.get();
        // A wrong type from either provider throws ClassCastException.
        return new ClipSelectionHolder((ClipsInMemoryDataSource) dep0, (SelectClipUseCase) dep1);
    }
}
