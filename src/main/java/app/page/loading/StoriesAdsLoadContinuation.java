package app.page.loading;

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.entities.stories.Story;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the story, repository and ad request across suspensions in fetchStoryAds; the sign bit on
 * label marks a resume.
 */
public final class StoriesAdsLoadContinuation extends ContinuationImpl {
    public StorytellerAdsLoader repository;
    public Object result;
    public Story story;
    public StorytellerAdRequestInfo.StoriesAdRequestInfo adRequest;
    public int label;
    public final StorytellerAdsLoader owner;

    public StoriesAdsLoadContinuation(StorytellerAdsLoader storytellerAdsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = storytellerAdsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchStoryAds(null, null, this);
    }
}
