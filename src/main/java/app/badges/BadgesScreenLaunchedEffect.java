/*
 * Coroutine body that, once started, sends an OnShowAction intent to the captured
 * YourBadgesViewModel and finishes without suspending. create makes a fresh copy bound to a new
 * continuation, and invoke calls create and then invokeSuspend with Unit, so each run uses its own
 * instance.
 */
package app.badges;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import badge.model.OnShowAction;

import badge.model.YourBadgesViewModel;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvora.lib.gamification.presentation.yourbadges.view.YourBadgesScreenKt$YourBadgesScreen$1$1", f = "YourBadgesScreen.kt", l = {}, m = "invokeSuspend")
public final class BadgesScreenLaunchedEffect extends SuspendLambda implements Function2 {
    public final YourBadgesViewModel $viewModel;

    public BadgesScreenLaunchedEffect(YourBadgesViewModel $viewModel, Continuation $completion) {
        super(2, $completion);
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new BadgesScreenLaunchedEffect(this.$viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((BadgesScreenLaunchedEffect) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure, so the intent is sent only on a
        // normal start.
        ResultKt.throwOnFailure($result);

        YourBadgesViewModel yourBadgesViewModel = this.$viewModel;
        // The view model is both the target of runIntent and an argument of the action itself.
        yourBadgesViewModel.runIntent(new OnShowAction(yourBadgesViewModel, null));

        return Unit.INSTANCE;
    }
}
