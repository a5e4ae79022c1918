/*
 * Start-up block for WatchViewModel, written as a two-argument suspend lambda over a FlowScope.
 * invoke makes a fresh instance bound to the same view model and runs its body at once; the body
 * launches six watch tasks through launchWatchTask and returns Unit without suspending.
 */
package app.watch.viewmodel;

import app.mvi.FlowScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.watch.viewmodel.WatchViewModel$container$1", f = "WatchViewModel.kt", l = {}, m = "invokeSuspend")
public final class WatchContainerCollector extends SuspendLambda implements Function2 {
    public final WatchViewModel viewModel;

    public WatchContainerCollector(WatchViewModel watchViewModel, Continuation<? super WatchContainerCollector> continuation) {
        this.viewModel = watchViewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The FlowScope argument is not kept, so each instance only carries the view model and the
        // continuation.
        Continuation<Unit> continuationWatchCollector = (Continuation<Unit>) (Continuation) new WatchContainerCollector(this.viewModel, (Continuation) continuation);
        return continuationWatchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WatchContainerCollector)(Object) create((FlowScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WatchViewModel watchViewModel = this.viewModel;
        // Throws NullPointerException here if the view model is null, before any task is launched.
        watchViewModel.getClass();
        // Tasks are launched in this order, feed loading first, each given the view model and a
        // null continuation.
        watchViewModel.launchWatchTask(new FeedLoader(watchViewModel, null));
        watchViewModel.launchWatchTask(new IxreLixListener(watchViewModel, null));
        watchViewModel.launchWatchTask(new ShowPrivacyPolicySnackbarCoroutine(watchViewModel, null));
        watchViewModel.launchWatchTask(new LoadNavigationBarModel(watchViewModel, null));
        watchViewModel.launchWatchTask(new EvroNoOverlayListener(watchViewModel, null));
        watchViewModel.launchWatchTask(new ListenForGamificationCollector(watchViewModel, null));

        // No suspension point exists, so the caller always gets Unit, never COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }
}
