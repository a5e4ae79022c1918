package app.pager;

import app.page.loading.PageStoryFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PageStoryFilter.collect: it stores the resumed result and flags the label
 * so collect resumes, not restarts.
 */
public final class StoryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final PageStoryFilter loader;

    public StoryLoadContinuation(PageStoryFilter loader, Continuation sourceCont) {
        super(sourceCont);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the next call as a resumption of this continuation.
        this.labelState |= Integer.MIN_VALUE;
        // The null collector argument is ignored on resumption.
        return this.loader.emit(null, this);
    }
}
