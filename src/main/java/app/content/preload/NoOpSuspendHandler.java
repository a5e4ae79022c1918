/*
 * Supplies a briefing without doing any work: loadBriefing returns BriefingResult.Empty.INSTANCE
 * at once and never touches the continuation.
 */
package app.content.preload;

import app.briefings.launcher.BriefingSource;
import app.briefings.model.BriefingResult;
import kotlin.coroutines.Continuation;

public final class NoOpSuspendHandler implements BriefingSource {

    @Override
    public final Object loadBriefing(Continuation<? super BriefingResult.Empty> continuation) {
        return BriefingResult.Empty.INSTANCE;
    }
}
