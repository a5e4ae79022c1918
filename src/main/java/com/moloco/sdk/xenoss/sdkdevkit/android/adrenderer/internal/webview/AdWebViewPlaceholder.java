/*
 * Stateless singleton composable that builds an ad item renderer with all-default arguments. It
 * returns that renderer instead of Unit, so the caller receives a ComposableLambda to use as
 * content.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdItemRenderer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambda;

public final class AdWebViewPlaceholder implements Function2 {
    public static final AdWebViewPlaceholder INSTANCE = new AdWebViewPlaceholder();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // A fixed-key replaceable group surrounds the work and is closed before returning. There
        // is no skip check here, so the renderer is built on every call.
        composer.startReplaceableGroup(-1994751775);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1994751775, i, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.defaultAdWebViewRenderer.<anonymous> (AdWebViewRenderer.kt:141)");
        }
        ComposableLambda adItemRenderer = AdItemRenderer.create(null, null, 0L, 0L, 0L, null, null, composer, 255);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return adItemRenderer;
    }
}
