/*
 * Suspended state for StorytellerAdsRequests.fetchStoryAds. It has slots for a story, a manager
 * and a stories ad request, kept across suspensions.
 */
package app.page.loading;

import app.ads4.StorytellerAdsManager;
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.entities.stories.Story;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoriesAdsLoadContinuation extends ContinuationImpl {
    public StorytellerAdsManager repository;
    public Object result;
    public Story story;
    public StorytellerAdRequestInfo.StoriesAdRequestInfo adRequest;
    public int label;
    public final StorytellerAdsManager owner;

    public StoriesAdsLoadContinuation(StorytellerAdsManager storytellerAdsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = storytellerAdsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchStoryAds with the owner and two nulls. After the sign bit is set on
        // label, the needed state comes from this object's fields.
        return StorytellerAdsRequests.fetchStoryAds(owner, null, null, this);
    }
}
