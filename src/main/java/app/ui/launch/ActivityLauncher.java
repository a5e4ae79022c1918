package app.ui.launch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Starts an activity as a suspending operation; handle runs the given block.
 */
public interface ActivityLauncher {

    @Nullable
    Object handle(@NotNull SuspendLambda block);

    @Nullable
    Object launch(@NotNull Activity activity, @NotNull ContinuationImpl continuation);
}
