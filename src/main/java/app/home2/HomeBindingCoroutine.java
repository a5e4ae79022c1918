/*
 * Runs as a coroutine body that binds a new ArticleFeedSection to the home state and then finishes
 * with Unit. The section is built from the view model, source id, stored coordinates and scope
 * captured at construction. create copies those captured values into a fresh instance for each
 * start, and invoke creates one and runs it at once, so every run binds a new section. The body
 * never suspends, so it completes in a single step.
 */
package app.home2;

import coordinates.CoordinatesMap;

import com.torsano.ui.home.StorytellerHomeState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HomeBindingCoroutine extends SuspendLambda implements Function2 {

    public final StorytellerHomeState homeState;
    public final EvroNoEvent viewModel;
    public final String $sourceId;
    public final CoordinatesMap $storedFeedArticle;
    public final CoroutineScope scope;

    public HomeBindingCoroutine(
            StorytellerHomeState storytellerHomeState,
            EvroNoEvent evroNoEvent,
            String str,
            CoordinatesMap coordinatesMap,
            CoroutineScope coroutineScope,
            Continuation continuation) {
        // Arity 2 matches Function2: the CoroutineScope argument plus the continuation.
        super(2, continuation);
        this.homeState = storytellerHomeState;
        this.viewModel = evroNoEvent;
        this.$sourceId = str;
        this.$storedFeedArticle = coordinatesMap;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeBindingCoroutine(this.homeState, this.viewModel, this.$sourceId, this.$storedFeedArticle, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming scope is cast but then dropped by create, so the section always uses the
        // scope captured at construction.
        return ((HomeBindingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any binding takes
        // place.
        ResultKt.throwOnFailure(obj);
        this.homeState.bind$Storyteller_sdk_release(new ArticleFeedSection(
                this.viewModel, this.$sourceId, this.$storedFeedArticle, this.scope));
        return Unit.INSTANCE;
    }
}
