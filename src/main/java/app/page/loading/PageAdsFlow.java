/*
 * Flow that maps pages to their ads. Each collect wraps the downstream collector in a
 * PageAdsMapper holding the ads manager and key list, then collects the PairFilterFlow into it. So
 * ad mapping always runs after the pair filtering done by that flow.
 */
package app.page.loading;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PageAdsFlow implements Flow {
    public final PairFilterFlow flowSource;
    public final StoryAdsManager source;
    public final List keys;

    public PageAdsFlow(PairFilterFlow pairFilterFlow, StoryAdsManager storyAdsManager, List list) {
        this.flowSource = pairFilterFlow;
        this.source = storyAdsManager;
        this.keys = list;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new mapper is created per collection, but every mapper receives the same manager and
        // key list instances.
        PageAdsMapper mapping = new PageAdsMapper(flowCollector, this.source, this.keys);
        Object flowCollectSite = this.flowSource.collect(mapping, continuation);
        // A suspension is passed upward unchanged. Completion is reported as Unit.
        return flowCollectSite == CoroutineSingletons.COROUTINE_SUSPENDED ? flowCollectSite : Unit.INSTANCE;
    }
}
