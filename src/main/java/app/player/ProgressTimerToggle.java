/*
 * Mirrors each boolean into the quiz page view model's progress timer, setting both its running
 * flag and its observable running state to that value.
 */
package app.player;

import app.progress.AdsProgress;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressTimerToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isEnabled;
    public final QuizPageViewModel viewModel;

    public ProgressTimerToggle(QuizPageViewModel quizPageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizPageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressTimerToggle progressTimerToggle = new ProgressTimerToggle(this.viewModel, continuation);
        progressTimerToggle.isEnabled = ((Boolean) obj).booleanValue();
        return progressTimerToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressTimerToggle) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isEnabled;
        AdsProgress adsProgress = this.viewModel.getTimer();
        // Writing both fields keeps the plain flag and the observable state equal; for example
        // false stops the timer in both places.
        adsProgress.isRunning = z;
        adsProgress.runningState.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
