/*
 * Suspend lambda bound to a VideoPlayerViewModel: it makes the view model the playback
 * controller's callback and then starts loading domain data for its videoId. The Orbit Syntax
 * receiver is only cast and never used, the body has no suspension points, and invoke always
 * builds a fresh instance through create before running it with Unit.
 */
package app.analytics.video;

import org.orbitmvi.orbit.syntax.Syntax;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.videoplayer.viewmodel.VideoPlayerViewModel$container$1", f = "VideoPlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitContainer extends SuspendLambda implements Function2 {

    public final VideoPlayerViewModel viewModel;

    public InitContainer(VideoPlayerViewModel videoPlayerViewModel, Continuation<? super InitContainer> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = videoPlayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitContainer(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((InitContainer) (Object) create((Syntax) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if started with a failed Result; otherwise the Unit passed by invoke is
        // ignored.
        ResultKt.throwOnFailure(result);
        VideoPlayerViewModel videoPlayerViewModel = this.viewModel;
        // Assigned before loadDomainData, so the callback is already in place for anything that
        // load triggers on the controller.
        videoPlayerViewModel.playerHolder.callback = videoPlayerViewModel;
        videoPlayerViewModel.loadDomainData(videoPlayerViewModel.videoId);
        return Unit.INSTANCE;
    }
}
