/*
 * Flow stage whose collection is delegated to the FilteredFlowWrapper. Each collect wraps the
 * downstream collector in a new PageFilterFlow bound to the StoryAdsManager. The suspension marker
 * is passed back unchanged; otherwise the result is Unit.
 */
package app.page.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SecondaryCollector implements Flow {
    public final FilteredFlowWrapper source;
    public final StoryAdsManager session;

    public SecondaryCollector(FilteredFlowWrapper source, StoryAdsManager session) {
        this.source = source;
        this.session = session;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        PageFilterFlow filter = new PageFilterFlow(collector, this.session);
        Object result = this.source.collect(filter, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
