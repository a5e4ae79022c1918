/*
 * Holds media lazies: the MediaFactory config, read from the config store by class with
 * MediaFactory.DEFAULT as the second argument, and the renderer built by MediaRendererFactory with
 * k of 0.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.config.ConfigStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class MediaServices {

    @NotNull
    public static final Lazy mediaFactory = LazyKt.lazy(() -> ((ConfigStore) ConfigHolder.configFactory.getValue()).getConfig(MediaFactory.class, MediaFactory.DEFAULT));
    @NotNull
    public static final Lazy mediaRenderer = LazyKt.lazy(new MediaRendererFactory(0));

    /**
     * Returns the cached value of mediaFactory, not of the mediaRenderer lazy.
     */
    @NotNull
    public static MediaFactory getMediaRenderer() {
        return (MediaFactory) mediaFactory.getValue();
    }
}
