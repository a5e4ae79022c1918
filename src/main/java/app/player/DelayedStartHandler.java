/*
 * Handles each incoming string for the video page view model: a non-null value holds the running
 * progress timer for 2500 milliseconds, while null leaves the timer alone.
 */
package app.player;

import app.progress.AdsProgress;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayedStartHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final VideoPageViewModel viewModel;

    public DelayedStartHandler(VideoPageViewModel videoPageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DelayedStartHandler delayedStartHandler = new DelayedStartHandler(this.viewModel, continuation);
        delayedStartHandler.value = obj;
        return delayedStartHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Continuation continuation = (Continuation) obj2;
        DelayedStartHandler delayedStartHandler = new DelayedStartHandler(this.viewModel, continuation);
        delayedStartHandler.value = str;
        return delayedStartHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        VideoPageViewModel videoPageViewModel = this.viewModel;
        // Only the null check matters; the string's content is never read.
        if (str != null) {
            AdsProgress adsProgress = videoPageViewModel.getProgressTimer$app();
            // The hold is applied only while isRunning is set; a stopped timer is left untouched.
            if (adsProgress.isRunning) {
                adsProgress.holdFor(2500L);
            }
        }
        return Unit.INSTANCE;
    }
}
