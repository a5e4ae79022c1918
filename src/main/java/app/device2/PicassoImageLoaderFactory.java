/*
 * Builds a fresh ImageLoadingConfig on every get. It takes an event logger from the first provider
 * and a Picasso instance from the second, in that order.
 */
package app.device2;

import javax.inject.Provider;

import app.context.EventLogger;

import com.squareup.picasso.Picasso;

public final class PicassoImageLoaderFactory implements Provider {
    public final Provider bridgeProvider;
    public final Provider picassoProvider;

    public PicassoImageLoaderFactory(Provider provider, Provider provider2) {
        this.bridgeProvider = provider;
        this.picassoProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ImageLoadingConfig((EventLogger) this.bridgeProvider.get(), (Picasso) this.picassoProvider.get());
    }
}
