package app.ads3;

import selbenia.SelbeNiaManager;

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
    SelbeNiaManager.ContentPayload resolveConfig(@NotNull Context context);
}
