/*
 * Flow stage whose collection is delegated to the FlowCollectorWrapper. Each collect wraps the
 * downstream collector in a new PageFilterCollector bound to the StoryAdsManager, and collects the
 * wrapper into it. The suspension marker passes through unchanged; otherwise the result is Unit.
 */
package app.page.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingCollector implements Flow {
    public final FlowCollectorWrapper mapper;
    public final StoryAdsManager session;

    public MappingCollector(FlowCollectorWrapper mapper, StoryAdsManager session) {
        this.mapper = mapper;
        this.session = session;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        PageFilterCollector pageAdsCollector = new PageFilterCollector(collector, this.session);
        Object result = this.mapper.collect(pageAdsCollector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
