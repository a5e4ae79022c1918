/*
 * Coroutine body that snapTo runs to jump an animatable straight to a given composition and
 * progress. Each instance captures the target entry, composition, progress and reset flag. create
 * copies these captures into a fresh instance bound to a new continuation, invoke builds that copy
 * and runs it, and invokeSuspend applies all changes in one step without ever suspending.
 */
package app.lottie.compose;

import com.airbnb.lottie.LottieComposition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend body of {@code snapTo}: sets the composition and progress, resets the iterations
 * and stops playback.
 */
@DebugMetadata(c = "com.airbnb.lottie.compose.LottieAnimatableImpl$snapTo$2", f = "LottieAnimatable.kt", l = {}, m = "invokeSuspend")
public final class LottieAnimatableSnapToAction extends SuspendLambda implements Function1 {
    public final DeviceEntry animatable;
    public final LottieComposition composition;
    public final float progress;
    public final boolean resetPlayTime;

    public LottieAnimatableSnapToAction(DeviceEntry animatable, LottieComposition lottieComposition, float progress, boolean z, Continuation continuation) {
        super(1, continuation);
        this.animatable = animatable;
        this.composition = lottieComposition;
        this.progress = progress;
        this.resetPlayTime = z;
    }

    // Each call yields a new instance carrying the same captured values, so the same lambda can be
    // started more than once without sharing a continuation.
    @NotNull
    @Override
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        LottieComposition lottieComposition = this.composition;
        float f = this.progress;
        return (Continuation<Unit>) (Continuation) new LottieAnimatableSnapToAction(animatable, lottieComposition, f, this.resetPlayTime, continuation);
    }

    // Function1 entry point: the argument must be the completion continuation; the body runs at
    // once on a fresh copy and its return value is handed back.
    @Override
    public final Object invoke(Object obj) {
        return ((LottieAnimatableSnapToAction) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, so no state is changed on a failed resume.
        ResultKt.throwOnFailure(obj);
        DeviceEntry animatable = this.animatable;
        LottieComposition lottieComposition = this.composition;
        float f = this.progress;
        boolean z = this.resetPlayTime;
        // The four writes happen in this order within one call, and iterations go back to 1
        // whatever count the previous animation used.
        animatable.compositionState.setValue(lottieComposition);
        animatable.setProgress(f);
        animatable.setIterations(1);
        animatable.isPlayingState.setValue(Boolean.FALSE);
        // Only when resetPlayTime is true is the stored last-frame time overwritten with
        // Long.MIN_VALUE; when false the earlier frame time is kept.
        if (z) {
            animatable.lastFrameNanosState.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
