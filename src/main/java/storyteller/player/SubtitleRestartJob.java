/*
 * Suspend lambda that restarts subtitle collection for a player. It launches a
 * SubtitleCollectionJob in its scope, cancels whatever job the player held in pauseJob, and stores
 * the new job there. Keeping one job in pauseJob means each restart through this lambda leaves
 * only the newest collection running.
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

import kotlinx.coroutines.Job;

public final class SubtitleRestartJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final StorytellerPlayerImpl player;

    public final List subtitles;

    public final PageIdEmitCoroutine page;

    public SubtitleRestartJob(PageIdEmitCoroutine pageIdEmitCoroutine, Continuation continuation, StorytellerPlayerImpl storytellerPlayerImpl, List list) {
        super(2, continuation);
        this.player = storytellerPlayerImpl;
        this.subtitles = list;
        this.page = pageIdEmitCoroutine;
    }

    /**
     * Copies page, player and list into a new job and binds it to the given scope; invoke then
     * runs that copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.subtitles;
        SubtitleRestartJob job = new SubtitleRestartJob(this.page, continuation, this.player, list);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubtitleRestartJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PageIdEmitCoroutine pageIdEmitCoroutine = this.page;
        List list = this.subtitles;
        StorytellerPlayerImpl storytellerPlayerImpl = this.player;
        // The new job is launched before the old one is cancelled, so for a moment both can be
        // active; with no previous job, the cancel is skipped.
        Job subtitleJob = kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubtitleCollectionJob(pageIdEmitCoroutine, null, storytellerPlayerImpl, list));
        // cancel the previous subtitle job before replacing it
        Job job = storytellerPlayerImpl.pauseJob;
        if (job != null) {
            job.cancel(null);
        }
        // Storing the reference after cancelling means a later restart cancels this job in turn.
        storytellerPlayerImpl.pauseJob = subtitleJob;
        return Unit.INSTANCE;
    }
}
