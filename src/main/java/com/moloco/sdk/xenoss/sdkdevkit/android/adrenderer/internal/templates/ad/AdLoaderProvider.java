/*
 * Factory that builds a new AdLoader from the stored ad content and the WebviewAd's app scope and
 * renderer each time it is invoked.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.AdLoader;

import kotlin.jvm.functions.Function0;

public final class AdLoaderProvider implements Function0 {
    public final String adContent;
    public final WebviewAd webviewAd;

    public AdLoaderProvider(String adContent, WebviewAd webviewAd) {
        this.adContent = adContent;
        this.webviewAd = webviewAd;
    }

    @Override
    public final Object invoke() {
        String str = this.adContent;
        // appScope and renderer are read at call time, not at construction, so each loader gets
        // their current values.
        return new AdLoader(str, this.webviewAd.appScope, this.webviewAd.renderer);
    }
}
