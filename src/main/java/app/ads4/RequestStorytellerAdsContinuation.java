/*
 * Holds the suspended state of fetchStoriesAds on the remote data source, so the coroutine can
 * resume that function with its result.
 */
package app.ads4;

import com.torsano.domain.entities.StorytellerError;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestStorytellerAdsContinuation extends ContinuationImpl {
    public Object data;
    public int resumeState;
    public final StorytellerAdRemoteDataSourceImpl repository;

    public RequestStorytellerAdsContinuation(StorytellerAdRemoteDataSourceImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) throws StorytellerError.InvalidAPIKeyError,
            StorytellerError.NetworkError {
        this.data = resumeResult;
        // marks the call as a resumption of the suspended function
        this.resumeState |= Integer.MIN_VALUE;
        // The first argument is null because on resumption the flagged resumeState and the stored
        // result travel in this object, not in the argument.
        return this.repository.fetchStoriesAds(null, this);
    }
}
