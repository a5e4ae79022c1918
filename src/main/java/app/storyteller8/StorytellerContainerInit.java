package app.storyteller8;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Runs once when the container is created and queues the view model's startup intents.
 */
@DebugMetadata(c = "com.lanvora.content.features.storyteller.viewmodel.StorytellerViewModel$container$1", f = "StorytellerViewModel.kt", l = {}, m = "invokeSuspend")
public final class StorytellerContainerInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorytellerViewModel this$0;

    public StorytellerContainerInit(StorytellerViewModel storytellerViewModel, Continuation<? super StorytellerContainerInit> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storytellerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorytellerContainerInit(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to org.orbitmvi.orbit.syntax.Syntax, so calling with any other type fails with a
        // ClassCastException.
        return ((StorytellerContainerInit) create((org.orbitmvi.orbit.syntax.Syntax) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each launchIntent call is queued in this order; GetConfigAction comes after the first
        // two jobs and before ListenForEvroNoOverlay, so reordering these lines changes which
        // startup work is launched first.
        this.this$0.launchIntent(new PrivacyPolicySnackbarSuspend(this.this$0));
        this.this$0.launchIntent(new LoadNavigationBarModel(this.this$0));
        this.this$0.launchIntent(new GetConfigAction(this.this$0, null));
        this.this$0.launchIntent(new ListenForEvroNoOverlay(this.this$0));
        return Unit.INSTANCE;
    }
}
