/*
 * Holds the suspended state of fetchAds on StorytellerAdsManager, with slots for the manager and a
 * clips request kept across suspension.
 */
package app.ads4;

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorytellerClipsAdsContinuation extends ContinuationImpl {
    public StorytellerAdsManager result;
    public Object data;
    public StorytellerAdRequestInfo.ClipsAdRequestInfo request;
    public int resumeState;
    public final StorytellerAdsManager repository;

    public StorytellerClipsAdsContinuation(StorytellerAdsManager repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.data = resumeResult;
        // marks the call as a resumption of the suspended function
        this.resumeState |= Integer.MIN_VALUE;
        // The first argument is null because on resumption the request and state are carried by
        // this object.
        return this.repository.fetchAds(null, this);
    }
}
