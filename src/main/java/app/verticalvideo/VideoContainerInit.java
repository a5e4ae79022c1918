/*
 * Suspend lambda that starts the vertical video view model's work. When run, it launches its
 * actions in a fixed order: config, navigation bar, the EvroNoOverlay listener and the privacy
 * policy snackbar check. Next it loads either a custom URL or the default video web view model.
 * The gamification listener is launched last. The body never returns COROUTINE_SUSPENDED, so it
 * finishes with Unit once every launch has been issued.
 */
package app.verticalvideo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.verticalvideo.viewmodel.VerticalVideoViewModel$container$1", f = "VerticalVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class VideoContainerInit extends SuspendLambda implements Function2 {
    public final VerticalVideoViewModel viewModel;

    public VideoContainerInit(VerticalVideoViewModel viewModel, Continuation<? super VideoContainerInit> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores obj and builds a fresh instance bound to the same view model, so each run
        // has its own coroutine state.
        return (Continuation<Unit>) (Continuation) new VideoContainerInit(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The receiver is cast to Orbit's Syntax, a fresh copy is created and it is run at once
        // with Unit as its resume value.
        return ((VideoContainerInit) (Object) create((org.orbitmvi.orbit.syntax.Syntax) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any action has been launched.
        ResultKt.throwOnFailure(obj);
        VerticalVideoViewModel verticalVideoViewModel = this.viewModel;
        verticalVideoViewModel.launchAction(new LoadConfigContinuation(verticalVideoViewModel, null));
        verticalVideoViewModel.launchAction(new LoadNavigationBarModelContinuation(verticalVideoViewModel, null));
        verticalVideoViewModel.launchAction(new ListenForEvroNoOverlayContinuation(verticalVideoViewModel, null));
        verticalVideoViewModel.launchAction(new PrivacyPolicySnackbarCheck(verticalVideoViewModel, null));
        // A non-null saved value switches the content source: for example, a stored URL string
        // launches LoadCustomUrlContinuation with just that string, and the default web view model
        // fetch is skipped. With null, only the default fetch runs.
        String str = verticalVideoViewModel.savedStateStore.value;
        if (str != null) {
            verticalVideoViewModel.launchAction(new LoadCustomUrlContinuation(str, null));
        } else {
            verticalVideoViewModel.launchAction(new GetVideoWebViewModelContinuation(verticalVideoViewModel, null));
        }
        verticalVideoViewModel.launchAction(new ListenForGamificationContinuation(verticalVideoViewModel, null));
        return Unit.INSTANCE;
    }
}
