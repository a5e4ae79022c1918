/*
 * Resumes a suspended clip fetch on the repository it was built with. It stores the resumed
 * result, flags the label, and calls fetchClips again with itself as the continuation.
 */
package app.clips2;

import com.torsano.domain.entities.StorytellerError;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipCountContinuation extends ContinuationImpl {

    public final StorytellerClipsRepository api;
    public Object result;
    public int labelState;

    public ClipCountContinuation(StorytellerClipsRepository storytellerClipsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.api = storytellerClipsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StorytellerError.InvalidAPIKeyError, StorytellerError.NetworkError {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits. By the usual Kotlin coroutine convention,
        // this marks the call as a resumption rather than a fresh start.
        this.labelState |= Integer.MIN_VALUE;
        return this.api.fetchClips(null, this);
    }
}
