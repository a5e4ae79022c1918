package app.page.loading;

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.entities.pages.Page;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the page, repository and ad request across suspensions in fetchPageAds; the sign bit on
 * label marks a resume.
 */
public final class StoriesAdsContinuation extends ContinuationImpl {
    public Page page;
    public StorytellerAdsLoader repository;
    public Object result;
    public StorytellerAdRequestInfo.StoriesAdRequestInfo adRequest;
    public int label;
    public final StorytellerAdsLoader owner;

    public StoriesAdsContinuation(StorytellerAdsLoader storytellerAdsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = storytellerAdsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPageAds(null, null, this);
    }
}
