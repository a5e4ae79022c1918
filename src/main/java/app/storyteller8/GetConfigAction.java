/*
 * A suspend block with an Orbit Syntax receiver that chooses which reducer job to launch on the
 * StorytellerViewModel. The choice depends on whether the saved args carry a collection id. It
 * launches exactly one job and returns without suspending.
 */
package app.storyteller8;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.storyteller.viewmodel.StorytellerViewModel$getConfig$1", f = "StorytellerViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetConfigAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorytellerViewModel this$0;

    public GetConfigAction(StorytellerViewModel storytellerViewModel, Continuation<? super GetConfigAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = storytellerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetConfigAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a fresh instance to the given continuation, so every call gets its own
        // state; the Syntax argument is only cast and never kept.
        return ((GetConfigAction) create((org.orbitmvi.orbit.syntax.Syntax) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any job is launched.
        ResultKt.throwOnFailure(obj);
        String savedValue = this.this$0.getSavedArgs().getCollectionId();
        // Null and empty ids take the same path. For example, an id of "" launches
        // ReduceWithDefaultJob, while "abc" launches ReduceWithArgsJob.
        if (savedValue == null || savedValue.length() == 0) {
            this.this$0.launchIntent(new ReduceWithDefaultJob(this.this$0));
        } else {
            this.this$0.launchIntent(new ReduceWithArgsJob(this.this$0));
        }
        return Unit.INSTANCE;
    }
}
