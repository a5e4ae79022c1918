/*
 * Flow over a MutableStateFlow that runs each downstream collector through an AnswerIdCollector,
 * so every state value reaches the real collector only by way of that wrapper.
 */
package app.page.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AdsFlowWrapper implements Flow {
    public final MutableStateFlow flow;

    public AdsFlowWrapper(MutableStateFlow mutableStateFlow) {
        this.flow = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        AnswerIdCollector collector = new AnswerIdCollector(flowCollector);
        Object flowCollectSite = this.flow.collect(collector, continuation);
        // A COROUTINE_SUSPENDED result must be returned as is so the caller suspends; any other
        // return means collection ended, and that is reported as Unit.
        return flowCollectSite == CoroutineSingletons.COROUTINE_SUSPENDED ? flowCollectSite : Unit.INSTANCE;
    }
}
