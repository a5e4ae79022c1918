/*
 * Suspend lambda that asks the globally registered StorytellerDelegate for an ad for one page and
 * answers a waiting continuation. The result does not come back through this lambda: invokeSuspend
 * starts the request and returns Unit at once. PageAdResponseHandler or PageAdErrorHandler, given
 * the continuation held in context, later complete it.
 */
package app.page.loading;

import app.ads4.StorytellerAdsManager;
import app.ads4.DefaultAdsProvider;
import com.torsano.Storyteller;
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.entities.pages.Page;
import com.torsano.ui.list.StorytellerDelegate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller's continuation waiting for the ad. The handlers resume it, or it is resumed right
     * here when no delegate is registered.
     */
    public final Continuation context;
    public final StorytellerAdsManager host;
    public final StorytellerAdRequestInfo.StoriesAdRequestInfo info;
    public final Page page;

    public PageAdLoader(StorytellerAdsManager loader, StorytellerAdRequestInfo.StoriesAdRequestInfo info, Page page, Continuation context, Continuation continuation) {
        super(2, continuation);
        this.host = loader;
        this.info = info;
        this.page = page;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Page page = this.page;
        Continuation context = this.context;
        return new PageAdLoader(this.host, this.info, page, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageAdLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the lambda was started with a failure result, it is rethrown before any request is
        // made.
        ResultKt.throwOnFailure(obj);
        StorytellerAdsManager loader = this.host;
        ((DefaultAdsProvider) loader.getDelegateProvider()).getClass();
        StorytellerDelegate delegate = Storyteller.Companion.getStorytellerDelegate();
        // With no delegate set, no request is made and the request resumes with no ad.
        if (delegate != null) {
            StorytellerAdRequestInfo.StoriesAdRequestInfo info = this.info;
            Continuation context = this.context;
            Page page = this.page;
            delegate.getAd(info, new PageAdResponseHandler(loader, page, info, context), new PageAdErrorHandler(loader, context));
        } else {
            this.context.resumeWith(null);
        }
        return Unit.INSTANCE;
    }
}
