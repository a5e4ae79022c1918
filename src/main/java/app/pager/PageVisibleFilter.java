/*
 * Combines the current page and a loading flag into one visibility decision. The result is true
 * only when the page is not a QUIZ, nothing is loading, the view model's premium content is not
 * visible, and the page is not an ad. invoke builds a fresh filter for each pair of values and
 * runs it at once.
 */
package app.pager;

import model.PageType;
import com.torsano.domain.entities.pages.Page;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PageVisibleFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Page page;
    public boolean isLoading;
    public final StoryViewModel state;

    public PageVisibleFilter(StoryViewModel state, Continuation sourceCont) {
        super(3, sourceCont);
        this.state = state;
    }

    @Override
    public final Object invoke(Object pageArg, Object loadingArg, Object continuationArg) {
        Page currentPage = (Page) pageArg;
        boolean loading = (Boolean) loadingArg;
        PageVisibleFilter filter = new PageVisibleFilter(this.state, (Continuation) continuationArg);
        filter.page = currentPage;
        filter.isLoading = loading;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Page currentPage = this.page;
        boolean loading = this.isLoading;
        // The checks run left to right and stop at the first failure. The page type is read first,
        // so a null page throws. Example: a non-quiz, non-ad page with loading false and premium
        // hidden gives true, while loading true gives false.
        return currentPage.getType() != PageType.QUIZ && !loading && !this.state.isPremiumContentVisible && !currentPage.isAd();
    }
}
