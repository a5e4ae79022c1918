/*
 * Function0 whose k field picks the product: 0 wires up a MediaRenderer, and any other value
 * returns Unit.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextProvider;
import com.moloco.sdk.internal.services.MediaSource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaContextHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRenderer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaRendererFactory implements Function0 {
    public final int k;

    public MediaRendererFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        switch (this.k) {
            case 0:
                // MediaConfig takes the MediaFactory config, the months lazy's value, the error
                // handler and the HTTP client. The loader below takes the last three of those.
                // Each comes from a lazy or cached getter, so both objects share the same
                // instances.
                MediaConfig mediaConfig = new MediaConfig(MediaServices.getMediaRenderer(), (MediaSource) ServiceLocator.months.getValue(), CoreRegistry.getErrorHandler(), TransportServices.getTransportSource());
                Lazy<MediaSource> lazyValue = ServiceLocator.months;
                // The renderer also gets the MediaFactory config again and a MediaContextHolder
                // over the provided Android context.
                return new MediaRenderer(MediaServices.getMediaRenderer(), new MediaLoader(lazyValue.getValue(), CoreRegistry.getErrorHandler(), TransportServices.getTransportSource()), mediaConfig, new MediaContextHolder(AndroidContextProvider.provide(null)));
            default:
                return Unit.INSTANCE;
        }
    }
}
