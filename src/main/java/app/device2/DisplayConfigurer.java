package app.device2;

import android.content.Context;

import util.AccountAnalytics;

import org.jetbrains.annotations.NotNull;

/**
 * Orientation is read from the given context rather than cached.
 */
public interface DisplayConfigurer {
    int getOrientation(@NotNull Context context);

    void registerListener(@NotNull AccountAnalytics accountAnalytics);
}
