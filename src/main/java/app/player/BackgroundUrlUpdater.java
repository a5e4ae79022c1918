/*
 * Reacts to a boolean by setting the video page view model's playback command: the page background
 * URL when the flag is true and the page is a video, otherwise null.
 */
package app.player;

import com.torsano.domain.entities.pages.PageBackground;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackgroundUrlUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean showBackground;
    public final VideoPageViewModel viewModel;

    public BackgroundUrlUpdater(VideoPageViewModel videoPageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BackgroundUrlUpdater backgroundUrlUpdater = new BackgroundUrlUpdater(this.viewModel, continuation);
        backgroundUrlUpdater.showBackground = ((Boolean) obj).booleanValue();
        return backgroundUrlUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundUrlUpdater) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.showBackground;
        String nullUrl = null;
        VideoPageViewModel videoPageViewModel = this.viewModel;
        // Either a false flag or a non-video page clears the command; for example a true flag on a
        // video page with no background still yields null through the else branch.
        if (!z || !videoPageViewModel.getPage().isVideo()) {
            videoPageViewModel.getPlaybackCommand$app().setValue(null);
        } else {
            PageBackground background = videoPageViewModel.getPage().getBackground();
            videoPageViewModel.getPlaybackCommand$app().setValue(background != null ? background.getUrl() : nullUrl);
        }
        return Unit.INSTANCE;
    }
}
