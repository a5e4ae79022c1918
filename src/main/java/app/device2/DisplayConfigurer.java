/*
 * Reports the current orientation for a context as an int, and registers a listener on an
 * activity.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface DisplayConfigurer {
    int getOrientation(@NotNull Context context);

    void registerListener(@NotNull Activity activity);
}
