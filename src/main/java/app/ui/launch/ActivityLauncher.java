/*
 * Suspending contract: handle completes with Unit, and launch takes an Activity and completes with
 * a WakeupKind. Each may return a suspension marker instead of a value.
 */
package app.ui.launch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import wakeup.WakeupKind;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityLauncher {

    @Nullable
    Object handle(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object launch(@NotNull Activity activity, @NotNull Continuation<? super WakeupKind> continuation);
}
