/*
 * Combines a first value, which it ignores, with a page list. It then posts a PagerRefreshRunnable
 * that carries the list to the activity's pager view. The refresh runs later from the view's
 * message queue, not during the combine. The combined value is the Boolean that View.post returns.
 */
package app.pager;

import com.torsano.ui.pager.StoryPagerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class PageListPoster extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List pages;

    public final StoryPagerActivity activity;

    public PageListPoster(StoryPagerActivity activity, Continuation procCont) {
        super(3, procCont);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object displayedArg, Object pagesArg, Object continuationArg) {
        // Only the page list is kept; the first combined argument plays no part in the result.
        List pageList = (List) pagesArg;
        PageListPoster poster = new PageListPoster(this.activity, (Continuation) continuationArg);
        poster.pages = pageList;
        return poster.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List pages = this.pages;

        StoryPagerActivity owner = activity;

        // Posting defers the refresh to the view's thread. The result tells whether the runnable
        // was queued.
        return owner.getBinding().pager.post(new PagerRefreshRunnable(owner, pages));
    }
}
