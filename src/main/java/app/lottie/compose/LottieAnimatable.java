/*
 * Compose state for a Lottie animation: readers see the current composition, progress, iteration
 * count, speed and clip range, while animate and snapTo are suspending calls that change them.
 * Both take a coroutine continuation as their last parameter and return either a result or the
 * coroutine suspension marker.
 */
package app.lottie.compose;

import androidx.compose.runtime.State;

import com.airbnb.lottie.LottieComposition;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * State of a Lottie composition animation, exposed as Compose state.
 */
public interface LottieAnimatable extends State {

    @Nullable
    Object animate(@Nullable LottieComposition composition, int iterations, float speed, float progress, @NotNull RestartBehavior restartBehavior, @NotNull Continuation accountAnalytics);

    @Nullable
    ProgressRange getAnimationSpec();

    @Nullable
    LottieComposition getComposition();

    float getProgress();

    int getIterations();

    float getSpeed();

    @Nullable
    Object snapTo(@Nullable LottieComposition lottieComposition, float progress, boolean resetPlayTime, @NotNull Continuation continuation);
}
