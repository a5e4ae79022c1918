/*
 * Flow adapter that adds ad handling to another flow. Each collect wraps the downstream collector
 * in a PageSelectionCollector built from the stored StoryAdsManager and key list, then collects
 * the wrapped flow into it. The manager and list are shared by every collection of this flow.
 */
package app.page.loading;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each collector goes through PageSelectionCollector with the ads manager and keys before
 * collecting the combined flow.
 */
public final class FilteredFlowWrapper implements Flow {
    public final StoryAdsManager source;
    public final kotlinx.coroutines.flow.Flow flow;
    public final List keys;

    /**
     * The parameter named collector is the upstream flow being wrapped, not a FlowCollector.
     */
    public FilteredFlowWrapper(kotlinx.coroutines.flow.Flow collector, StoryAdsManager storyAdsManager, List list) {
        this.flow = collector;
        this.source = storyAdsManager;
        this.keys = list;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PageSelectionCollector collector = new PageSelectionCollector(flowCollector, this.source, this.keys);
        Object flowCollectSite = this.flow.collect(collector, continuation);
        // A suspended upstream collect is passed up unchanged. A completed one yields Unit.
        return flowCollectSite == CoroutineSingletons.COROUTINE_SUSPENDED ? flowCollectSite : Unit.INSTANCE;
    }
}
