/*
 * A collector step that applies a Pair of Booleans to a BannerLayoutController: the first value
 * becomes isVisible, the second becomes showCountdown, and applyLayout then lays out the target
 * with the stored flag. create copies the controller, flag and layout target into a fresh instance
 * carrying the pair, and invoke runs that instance at once.
 */
package app.pager;

import app.layout.LayoutTarget;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PairStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Pair stored by create and read back in invokeSuspend, so invokeSuspend needs create to have
     * run first.
     */
    public Object pair;
    public final BannerLayoutController viewModel;
    public final LayoutTarget tracker;
    public final boolean flag;

    public PairStateCollector(BannerLayoutController bannerLayoutController, boolean flag, LayoutTarget layoutTarget, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bannerLayoutController;
        this.flag = flag;
        this.tracker = layoutTarget;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.flag;
        LayoutTarget layoutTarget = this.tracker;
        PairStateCollector pairStateCollector = new PairStateCollector(this.viewModel, z, layoutTarget, continuation);
        pairStateCollector.pair = obj;
        return pairStateCollector;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        PairStateCollector collector = (PairStateCollector) create((Pair) pair, (Continuation) continuation);
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.pair;
        // The casts throw if the pair holds anything other than Booleans, and unboxing throws if
        // either element is null.
        Boolean first = (Boolean) pair.getFirst();
        Boolean second = (Boolean) pair.getSecond();

        BannerLayoutController controller = this.viewModel;
        // Both fields are set before applyLayout, so the layout sees the new visibility and
        // countdown together.
        controller.isVisible = first.booleanValue();
        controller.showCountdown = second.booleanValue();
        controller.applyLayout(this.tracker, this.flag);
        return Unit.INSTANCE;
    }
}
