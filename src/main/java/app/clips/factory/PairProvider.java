/*
 * Dagger provider that builds a new SubtitleDeps on each get, from two providers read in order.
 */
package app.clips.factory;

import app.logging3.LoggingService;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PairProvider implements dagger.internal.Provider {
    public final dagger.internal.Provider dependency0;
    public final dagger.internal.Provider dependency1;
    public PairProvider(dagger.internal.Provider a0, dagger.internal.Provider a1) { this.dependency0 = a0; this.dependency1 = a1; }
    @Override
    public final Object get() {
        // d0 must be a CoroutineDispatcher and d1 a LoggingService.
        Object d0 = dependency0.get();
        Object d1 = dependency1.get();
        // If either provider supplies another type, the cast fails here with ClassCastException.
        return new SubtitleDeps((CoroutineDispatcher) d0, (LoggingService) d1);
    }
}
