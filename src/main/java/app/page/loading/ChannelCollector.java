/*
 * Flow stage whose collection is delegated to the SwitchingFlow. Each collect wraps the downstream
 * collector in a new StoryFlowMapper bound to the StoryAdsManager, so values from the channel
 * reach downstream only through that mapper.
 */
package app.page.loading;

import app.search.SwitchingFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelCollector implements Flow {
    public final SwitchingFlow channel;
    public final StoryAdsManager session;

    public ChannelCollector(SwitchingFlow channel, StoryAdsManager manager) {
        this.channel = channel;
        this.session = manager;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        StoryFlowMapper mapper = new StoryFlowMapper(collector, this.session);
        Object result = this.channel.collect(mapper, continuation);
        // The suspension marker is passed back unchanged so the caller suspends too; any other
        // completion of the upstream collect is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
