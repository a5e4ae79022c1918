/*
 * Dagger provider that assembles a new ClipStatusHolder from six other providers, reading a fresh
 * value from each on every get. Constructor parameters a to f map in order to the logging service,
 * in-memory clips data source, clip selection use case, clips holder, refresh use case and
 * contract.
 */
package app.clips.factory;

import app.logging3.LoggingService;
import app.clips.data.ClipsInMemoryDataSource;
import app.stories.Contract;

public final class SixDependencyProvider implements dagger.internal.Provider {
    public final dagger.internal.Provider dependencyA;
    public final dagger.internal.Provider dependencyB;
    public final dagger.internal.Provider dependencyC;
    public final dagger.internal.Provider dependencyD;
    public final dagger.internal.Provider dependencyE;
    public final dagger.internal.Provider dependencyF;
    public SixDependencyProvider(dagger.internal.Provider a, dagger.internal.Provider b, dagger.internal.Provider c, dagger.internal.Provider d, dagger.internal.Provider e, dagger.internal.Provider f) {
        this.dependencyA = a;
        this.dependencyB = b;
        this.dependencyC = c;
        this.dependencyD = d;
        this.dependencyE = e;
        this.dependencyF = f;
    }
    @Override
    public final Object get() {
        // Dependencies are fetched and cast one at a time from A to F. A wrong type therefore
        // throws ClassCastException before the later providers are called.
        LoggingService svcA = (LoggingService) dependencyA.get();
        ClipsInMemoryDataSource svcB = (ClipsInMemoryDataSource) dependencyB.get();
        SelectClipUseCase svcC = (SelectClipUseCase) dependencyC.get();
        ClipsHolder svcD = (ClipsHolder) dependencyD.get();
        RefreshBraneTraUseCase svcE = (RefreshBraneTraUseCase) dependencyE.get();
        Contract svcF = (Contract) dependencyF.get();
        return new ClipStatusHolder(svcA, svcB, svcC, svcD, svcE, svcF);
    }
}
