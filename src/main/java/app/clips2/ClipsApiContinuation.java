/*
 * Resumes a suspended clip count fetch. It keeps the resumed result, sets the sign bit of
 * labelState, and calls fetchClipsCount again with itself on the repository it was built with.
 */
package app.clips2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipsApiContinuation extends ContinuationImpl {

    public final StorytellerClipsRepository api;
    public Object result;
    public int labelState;

    public ClipsApiContinuation(StorytellerClipsRepository storytellerClipsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.api = storytellerClipsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.api.fetchClipsCount(null, this);
    }
}
