/*
 * Flow stage whose collection is delegated to the SecondaryCollector. Each collect wraps the
 * downstream collector in a new CombinedAdsCollector that holds the StoryAdsManager and the page
 * list. Because of this, separate collections never share a collector instance.
 */
package app.page.loading;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListCollector implements Flow {
    public final SecondaryCollector source;
    public final StoryAdsManager session;
    public final List pages;

    public ListCollector(SecondaryCollector source, StoryAdsManager session, List pages) {
        this.source = source;
        this.session = session;
        this.pages = pages;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CombinedAdsCollector adsCollector = new CombinedAdsCollector(collector, session, pages);
        Object result = source.collect(adsCollector, continuation);
        // Returns the suspension marker unchanged, or Unit once upstream collection finishes.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
