/*
 * Suspend lambda that starts subtitle collection for a player. It builds a flow from a
 * SubtitleProducer, drops consecutive repeats, passes each value to a SubtitleConsumer tied to the
 * page, and hands failures to a SubtitleErrorHandler. The result is launched in the lambda's own
 * scope, and the body returns at once while collection continues in the launched coroutine.
 */
package storyteller.player;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.player.PageIdEmitCoroutine;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;


public final class SubtitleCollectionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final List subtitles;

    public final StorytellerPlayerImpl player;

    public final PageIdEmitCoroutine page;

    public SubtitleCollectionJob(PageIdEmitCoroutine pageIdEmitCoroutine, Continuation continuation, StorytellerPlayerImpl storytellerPlayerImpl, List list) {
        super(2, continuation);
        this.subtitles = list;
        this.player = storytellerPlayerImpl;
        this.page = pageIdEmitCoroutine;
    }

    /**
     * Makes a fresh job with the same page, player and list, bound to the given scope; invoke uses
     * it so each run gets its own scope field.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubtitleCollectionJob job = new SubtitleCollectionJob(this.page, continuation, this.player, this.subtitles);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubtitleCollectionJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StorytellerPlayerImpl storytellerPlayerImpl;
        SubtitleProducer producer = new SubtitleProducer(coroutineScope, this.subtitles, storytellerPlayerImpl = this.player, null);
        // distinctUntilChanged drops only consecutive duplicates: emissions a, a, b, a reach the
        // consumer as a, b, a.
        Flow subtitleFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.flow(producer));
        SubtitleConsumer consumer = new SubtitleConsumer(this.page, null);
        kotlinx.coroutines.flow.Flow consumingFlow = kotlinx.coroutines.flow.FlowKt.onEach(subtitleFlow, consumer);
        SubtitleErrorHandler errorHandler = new SubtitleErrorHandler(storytellerPlayerImpl, null);
        // Collection runs as a child of this lambda's coroutine, so cancelling that coroutine's
        // Job, as SubtitleRestartJob does with the previous one, also stops it.
        kotlinx.coroutines.flow.FlowKt.launchIn(cache.network.FlowCatch.catchErrors(consumingFlow, errorHandler), coroutineScope);
        return Unit.INSTANCE;
    }
}
