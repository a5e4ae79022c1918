/*
 * Suspended state for StorytellerAdsRequests.fetchPageAds. It has slots for a page, a manager and
 * a stories ad request, which must survive a suspension.
 */
package app.page.loading;

import app.ads4.StorytellerAdsManager;
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.entities.pages.Page;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoriesAdsContinuation extends ContinuationImpl {
    public Page page;
    public StorytellerAdsManager repository;
    public Object result;
    public StorytellerAdRequestInfo.StoriesAdRequestInfo adRequest;
    public int label;
    public final StorytellerAdsManager owner;

    public StoriesAdsContinuation(StorytellerAdsManager storytellerAdsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = storytellerAdsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchPageAds with the owner manager and null for the other two arguments. The
        // saved fields and the sign bit set on label carry the state instead.
        return StorytellerAdsRequests.fetchPageAds(owner, null, null, this);
    }
}
