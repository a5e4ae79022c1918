package app.ui.launch;

import Pw.c_2;
import Pw.i_2;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Starts an activity as a suspending operation; handle runs the given block.
 */
public interface ActivityLauncher {

    @Nullable
    Object handle(@NotNull i_2 block);

    @Nullable
    Object launch(@NotNull Activity activity, @NotNull c_2 continuation);
}
