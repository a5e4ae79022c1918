/*
 * Coroutine body launched by StorytellerViewModel's constructor. It publishes one initial
 * LinkData, built from the view model's name and 0, to the messages LiveData. create binds a copy
 * to a new continuation, and invoke runs it at once with Unit. The body never suspends and
 * finishes with Unit.
 */
package app.webview4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadFeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StorytellerViewModel viewModel;

    public LoadFeedCoroutine(StorytellerViewModel storytellerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storytellerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFeedCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFeedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, before anything is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue posts the value to the LiveData, so observers receive it on the main thread.
        this.viewModel.messages.postValue(new LinkData(this.viewModel.name, 0));
        return Unit.INSTANCE;
    }
}
