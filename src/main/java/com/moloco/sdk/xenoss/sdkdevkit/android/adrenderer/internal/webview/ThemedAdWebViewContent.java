/*
 * Composable body that wraps ad web view rendering in AdTheme. Each pass that is not skipped
 * builds a fresh AdWebViewContent from the ten stored values and registers it through
 * composableLambda under a fixed key. It then passes that lambda to AdTheme as content, with false
 * as the first argument. The fields are only forwarded; nothing here reads them.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import lang.Insets;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.FeedItemUpdater;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdThemeKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.ad.AdEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import layout.ContentScreenScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import unit.FloatFormatter;

import flow.Flow3;

public final class ThemedAdWebViewContent implements Function2 {
    public final FeedItemUpdater adConfig;
    /**
     * Forwarded unchanged; AdWebViewContent invokes it during its own composition.
     */
    public final Function2<Composer, Integer, Function10<ContentScreenScope, Boolean, Boolean, Function0<Unit>, Function1<? super AdEvent, Unit>, Boolean, Insets, Insets, Composer, Integer, Unit>> contentSlot;
    public final long delayMillis;
    public final boolean enabled;
    public final FloatFormatter modifier;
    public final Function1<AdEvent, Unit> onEvent;
    public final Function0<Unit> onLoaded;
    public final int renderId;
    public final Flow3<Boolean> visibleFlow;
    public final WebView webView;

    /**
     * Stores the same ten values AdWebViewContent needs, with the same unchecked narrowing casts
     * on onEvent and contentSlot.
     */
    public ThemedAdWebViewContent(Flow3<Boolean> visibleFlow, WebView webView, int renderId, Function1<? super AdEvent, Unit> onEvent, Function0<Unit> onLoaded, long delayMillis, Function2<? super Composer, ? super Integer, ? extends Function10<? super ContentScreenScope, ? super Boolean, ? super Boolean, ? super Function0<Unit>, ? super Function1<? super AdEvent, Unit>, ? super Boolean, ? super Insets, ? super Insets, ? super Composer, ? super Integer, Unit>> contentSlot, FeedItemUpdater feedItemUpdater, FloatFormatter modifier, boolean enabled) {
        this.visibleFlow = visibleFlow;
        this.webView = webView;
        this.renderId = renderId;
        this.onEvent = (Function1<AdEvent, Unit>) onEvent;
        this.onLoaded = onLoaded;
        this.delayMillis = delayMillis;
        this.contentSlot = (Function2<Composer, Integer, Function10<ContentScreenScope, Boolean, Boolean, Function0<Unit>, Function1<? super AdEvent, Unit>, Boolean, Insets, Insets, Composer, Integer, Unit>>) (Function2) contentSlot;
        this.adConfig = feedItemUpdater;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int i = ((Number) o2).intValue();
        // Skips the body when the changed flags show no new input and the composer allows it; the
        // theme and its content then keep their last output.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1932677773, i, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.defaultAdWebViewRenderer.<anonymous>.<anonymous>.<anonymous> (AdWebViewRenderer.kt:147)");
            }
            // composableLambda with a fixed key returns the same lambda object across passes and
            // swaps in the newly built AdWebViewContent, so the theme sees a stable content
            // reference. The key matches the trace key used inside AdWebViewContent.
            AdThemeKt.AdTheme(false, ComposableLambdaKt.composableLambda(-126697744, new AdWebViewContent(this.visibleFlow, this.webView, this.renderId, this.onEvent, this.onLoaded, this.delayMillis, this.contentSlot, this.adConfig, this.modifier, this.enabled), composer), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
