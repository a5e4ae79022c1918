/*
 * Reacts to each active story and page pair of the pager activity. When either value is null it
 * finishes the activity. Otherwise it cancels the previous playback job, clears the image view and
 * launches a PlaycardLoadCoroutine for the page in the activity's lifecycle scope. It then stores
 * the new job in playbackCollectJob for the next pair to cancel. invoke builds a fresh loader per
 * pair and runs it at once.
 */
package app.pager;

import androidx.lifecycle.LifecycleOwnerKt;
import app.player.PlaycardLoadCoroutine;
import com.torsano.domain.entities.pages.Page;
import com.torsano.domain.entities.stories.Story;
import com.torsano.ui.pager.StoryPagerActivity;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Job;

public final class StoryPageLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Story story;
    public Page page;
    public final StoryPagerActivity activity;

    public StoryPageLoader(StoryPagerActivity activity, Continuation sourceCont) {
        super(3, sourceCont);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object storyArg, Object pageArg, Object continuationArg) {
        Story loaded = (Story) storyArg;
        Page current = (Page) pageArg;
        StoryPageLoader loader = new StoryPageLoader(this.activity, (Continuation) continuationArg);
        loader.story = loaded;
        loader.page = current;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Story loadedStory = this.story;
        Page activePage = this.page;

        StoryPagerActivity host = activity;

        // A null story or a null page ends the screen instead of loading anything.
        if (loadedStory == null || activePage == null) {
            host.finishActivity();
            return Unit.INSTANCE;
        } else {
            Job jobToCancel = host.playbackCollectJob;
            if (jobToCancel != null) {
                // Requests cancellation of the job started for the earlier pair before a new job
                // replaces it in the field. Without this the old job would keep running
                // unreferenced.
                jobToCancel.cancel((CancellationException) null);
            }

            // Clearing the drawable stops the previous page's image from showing while the new
            // page loads.
            host.getBinding().imageView.setImageDrawable(null);
            // The lifecycle scope cancels the job when the activity is destroyed. In this branch
            // the combined value is the new Job, not Unit.
            return host.playbackCollectJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaycardLoadCoroutine(host, activePage));
        }
    }
}
