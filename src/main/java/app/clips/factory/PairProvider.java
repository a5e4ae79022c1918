package app.clips.factory;

import app.logging3.LoggingService;
import scope.ApplicationScope;

public final class PairProvider implements Sv.d_2 {
    public final Sv.d_2 dependency0;
    public final Sv.d_2 dependency1;
    public PairProvider(Sv.d_2 a0, Sv.d_2 a1) { this.dependency0 = a0; this.dependency1 = a1; }
    @Override
    public final Object get() {
        // d0 must be an ApplicationScope and d1 a LoggingService.
        Object d0 = dependency0.get();
        Object d1 = dependency1.get();
        return new SubtitleDeps((ApplicationScope) d0, (LoggingService) d1);
    }
}
