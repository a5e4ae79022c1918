/*
 * Supplies the shared VeAdsHolderCache singleton to Dagger, throwing if the parameter or the
 * singleton is null.
 */
package app.cache.di;

import app.clips.factory.ArrayUtils;

import ads.holder.VeAdsHolderCache;

public final class CacheModule {
    public static VeAdsHolderCache provideCache(final ArrayUtils arrayUtils) {
        arrayUtils.getClass();
        final VeAdsHolderCache cache = VeAdsHolderCache.INSTANCE;
        dagger.internal.Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }
}
