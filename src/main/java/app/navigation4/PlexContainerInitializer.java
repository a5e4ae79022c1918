/*
 * Runs as the start block of PlexViewModel's container. When invoked with the container's syntax
 * scope and a continuation, it makes a copy of itself bound to that continuation and runs the body
 * once. The body launches three intents on the view model in a fixed order: the navigation bar
 * load, the privacy policy snackbar action, then the config fetch. The body has no suspension
 * point, so it returns Unit straight after launching them.
 */
package app.navigation4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start-up block of the PlexViewModel container; launches the view model's initial intents.
 */
@DebugMetadata(
        c = "com.lanvora.content.features.plex.viewmodel.PlexViewModel$container$1",
        f = "PlexViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PlexContainerInitializer extends SuspendLambda implements Function2 {

    public final PlexViewModel viewModel;

    public PlexContainerInitializer(PlexViewModel plexViewModel, Continuation<? super PlexContainerInitializer> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        viewModel = plexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance with its own coroutine state; the value argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new PlexContainerInitializer(this.viewModel, (Continuation<? super PlexContainerInitializer>) completion);
    }

    @Override
    public final Object invoke(Object flowScope, Object continuation) {
        // Goes through create and then runs the body with Unit as the resume value.
        return ((PlexContainerInitializer) (Object) create((org.orbitmvi.orbit.syntax.Syntax) flowScope, (Continuation<? super Unit>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any intent is launched.
        ResultKt.throwOnFailure(obj);
        PlexViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Launch the view model's initial intents.
        viewModel.launch(new LoadNavigationBarModelContinuation(viewModel));
        viewModel.launch(new PrivacyPolicySnackbarAction( viewModel, null));
        viewModel.launch(new GetConfigContinuation(viewModel));
        return Unit.INSTANCE;
    }
}
