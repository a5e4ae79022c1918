/*
 * Flow stage whose collection is delegated to the FlowCollectorSwitch. Each collect wraps the
 * downstream collector in a new StoryPageCollector that holds the StoryAdsManager and page list.
 * The suspension marker is returned unchanged so callers suspend; otherwise collection ends with
 * Unit.
 */
package app.page.loading;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagesCollector implements Flow {
    public final FlowCollectorSwitch source;
    public final StoryAdsManager session;
    public final List pages;

    public PagesCollector(FlowCollectorSwitch source, StoryAdsManager session, List pages) {
        this.source = source;
        this.session = session;
        this.pages = pages;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        StoryPageCollector pageCollector = new StoryPageCollector(collector, this.session, this.pages);
        Object result = this.source.collect(pageCollector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
