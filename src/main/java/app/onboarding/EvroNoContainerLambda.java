/*
 * Suspend body run with an Orbit Syntax argument that launches two actions on the captured overlay
 * view model. create ignores that argument and rebinds the view model to a fresh continuation.
 * invoke casts the first argument to Syntax and runs invokeSuspend on the new instance.
 * invokeSuspend calls launchAction twice and returns Unit without suspending.
 */
package app.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.engagement.evrono.viewmodel.EvroNoOverlayViewModel$container$1", f = "EvroNoOverlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class EvroNoContainerLambda extends SuspendLambda implements Function2 {
    public final EvroNoOverlayViewModel viewModel;

    public EvroNoContainerLambda(EvroNoOverlayViewModel evroNoOverlayViewModel, Continuation<? super EvroNoContainerLambda> $completion) {
        // Arity 2: the Syntax argument plus the continuation.
        super(2, (Continuation) $completion);
        this.viewModel = evroNoOverlayViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EvroNoContainerLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EvroNoContainerLambda) create((org.orbitmvi.orbit.syntax.Syntax) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        EvroNoOverlayViewModel feedController = this.viewModel;
        // Each action receives the view model and a null continuation. DeviceManagerInstaller is
        // handed to launchAction before PrivacyCenterActivity.
        feedController.launchAction(new DeviceManagerInstaller(feedController, null));
        feedController.launchAction(new PrivacyCenterActivity(feedController, null));

        return Unit.INSTANCE;
    }
}
