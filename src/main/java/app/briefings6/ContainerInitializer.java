/*
 * A suspending lambda that, run with an Orbit syntax scope, queues three intents on the briefings
 * view model in a fixed order: the settings tooltip, the privacy policy snackbar, then the
 * onboarding. create makes a fresh instance bound to the same view model, and invoke calls create
 * and then invokeSuspend at once, so the scope is only cast and never stored.
 */
package app.briefings6;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel$container$1", f = "BriefingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContainerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BriefingsViewModel viewModel;

    public ContainerInitializer(BriefingsViewModel viewModel, Continuation<? super ContainerInitializer> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContainerInitializer(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContainerInitializer) create((org.orbitmvi.orbit.syntax.Syntax) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any intent is queued.
        ResultKt.throwOnFailure(result);
        BriefingsViewModel viewModel = this.viewModel;
        // Each intent gets a new continuation with a null parent; swapping these lines changes the
        // order in which intent receives them.
        viewModel.intent(new SettingsTooltipContinuation(viewModel, null));
        viewModel.intent(new ShowPrivacyPolicySnackbarContinuation(viewModel, null));
        viewModel.intent(new ShowBriefingsOnboardingContinuation(viewModel, null));
        return Unit.INSTANCE;
    }
}
