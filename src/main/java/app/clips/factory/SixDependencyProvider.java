package app.clips.factory;

import app.logging3.LoggingService;
import clipdata.ClipsDataSource;
import app.stories.Contract;

public final class SixDependencyProvider implements Sv.d_2 {
    public final Sv.d_2 dependencyA;
    public final Sv.d_2 dependencyB;
    public final Sv.d_2 dependencyC;
    public final Sv.d_2 dependencyD;
    public final Sv.d_2 dependencyE;
    public final Sv.d_2 dependencyF;
    public SixDependencyProvider(Sv.d_2 a, Sv.d_2 b, Sv.d_2 c, Sv.d_2 d, Sv.d_2 e, Sv.d_2 f) {
        this.dependencyA = a;
        this.dependencyB = b;
        this.dependencyC = c;
        this.dependencyD = d;
        this.dependencyE = e;
        this.dependencyF = f;
    }
    @Override
    public final Object get() {
        LoggingService svcA = (LoggingService) dependencyA.get();
        ClipsDataSource svcB = (ClipsDataSource) dependencyB.get();
        SelectClipUseCase svcC = (SelectClipUseCase) dependencyC.get();
        ClipsHolder svcD = (ClipsHolder) dependencyD.get();
        RefreshBraneTraUseCase svcE = (RefreshBraneTraUseCase) dependencyE.get();
        Contract svcF = (Contract) dependencyF.get();
        // Argument order matches dependencies A to F.
        return new ClipStatusHolder(svcA, svcB, svcC, svcD, svcE, svcF);
    }
}
