/*
 * Suspending read and write of cached configuration: fetchConfiguration looks up a
 * CacheHandlerEntity by a string key, and storeConfiguration saves one, completing with Unit.
 */
package ads.nimbus.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import cache.CacheHandlerEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigurationSource {
    @Nullable
    Object fetchConfiguration(@NotNull String str, @NotNull Continuation<? super CacheHandlerEntity> continuation);

    @Nullable
    Object storeConfiguration(@NotNull CacheHandlerEntity cacheHandlerEntity, @NotNull Continuation<? super Unit> continuation);
}
