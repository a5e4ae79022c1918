package app.content.preload;

import app.briefings.launcher.BriefingSource;
import app.briefings.model.BriefingResult;
import Nw.e_2;

public final class NoOpSuspendHandler implements BriefingSource {

    @Override
    public final Object loadBriefing(e_2<? super BriefingResult.Empty> continuation) {
        return BriefingResult.Empty.INSTANCE;
    }
}
