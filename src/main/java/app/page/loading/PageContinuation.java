/*
 * Suspended state for PageAdsMapper.emit. Besides the result and label, it has slots for a
 * collector and a page.
 */
package app.page.loading;

import com.torsano.domain.entities.pages.Page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class PageContinuation extends ContinuationImpl {
    /**
     * Slots for values that must outlive a suspension of emit. This class never writes them
     * itself.
     */
    public FlowCollector flow;
    public Page page;
    public Object result;
    public int label;
    public final PageAdsMapper owner;

    public PageContinuation(PageAdsMapper pageAdsMapper, Continuation continuation) {
        super(continuation);
        this.owner = pageAdsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering emit with null marks this call as a resume
        // rather than a fresh item.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
