package ads.nimbus.cache;

import app.cache2.ReadLanguageCodeContinuation;

import app.cache.WriteToCacheContinuation;

import cache.CacheHandlerEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both methods are suspending and may return either their result or a suspension marker, which is
 * why the return type is Object.
 */
public interface ConfigurationSource {
    @Nullable
    Object fetchConfiguration(@NotNull String str, @NotNull ReadLanguageCodeContinuation readLanguageCodeContinuation);

    @Nullable
    Object storeConfiguration(@NotNull CacheHandlerEntity cacheHandlerEntity, @NotNull WriteToCacheContinuation writeToCacheContinuation);
}
