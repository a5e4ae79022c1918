/*
 * Flow that, each time it is collected, combines the latest values of every flow in the array
 * through kotlinx combineInternal. A PageIdArgProvider over the same array is passed as the array
 * factory, and an ApplyFilterCoroutine bound to the view model is the transform that receives each
 * set of latest values.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.player.PageIdArgProvider;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;
    public final SearchViewModel viewModel;

    public CombinedFlow(Flow[] flowArr, SearchViewModel searchViewModel) {
        this.flows = flowArr;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, this.flows, (kotlin.jvm.functions.Function0) new PageIdArgProvider(this.flows, 1), new ApplyFilterCoroutine(this.viewModel), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any completed
        // result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
