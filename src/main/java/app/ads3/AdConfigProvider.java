package app.ads3;

import adconfig.AdConfig;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies the ad config for a context; callers must handle a null result.
 */
public interface AdConfigProvider {
    /**
     * @return The ad config to use, or null
     */
    @Nullable
    AdConfig.ContentPayload resolveConfig(@NotNull Context context);
}
