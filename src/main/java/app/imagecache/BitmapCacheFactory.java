/*
 * Dagger provider that builds a new CachedImageLoader on every get, taking a BitmapCache from the
 * generic provider and an ImageLoadingConfig from the image-loader factory.
 */
package app.imagecache;

import app.device2.ImageLoadingConfig;
import app.device2.PicassoImageLoaderFactory;

public final class BitmapCacheFactory implements dagger.internal.Provider {
    public final dagger.internal.Provider cacheProvider;
    public final PicassoImageLoaderFactory dependencyProvider;

    public BitmapCacheFactory(dagger.internal.Provider cacheProvider, PicassoImageLoaderFactory dependencyProvider) {
        this.cacheProvider = cacheProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Both casts depend on the injected providers yielding exactly these types; any other type
        // fails with ClassCastException.
        return new CachedImageLoader((BitmapCache) this.cacheProvider.get(), (ImageLoadingConfig) this.dependencyProvider.get());
    }
}
