/*
 * Composable body that turns a visibility flow into Compose state and renders an ad web view with
 * it. On a pass that is not skipped, it remembers a MutableState seeded from the flow's current
 * value. It also remembers an ArticleFeedSection block built from that state and the flow, and
 * hands the block to Effects.runEffect. It then asks contentSlot for a ten-argument content
 * function and passes it, the state, and the stored callbacks and settings to
 * renderAdWebViewDisplay. The state is created before the effect and the render call, so both use
 * the same instance.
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
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.ad.AdEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import runtime.Effects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import layout.ContentScreenScope;

import unit.FloatFormatter;

import flow.Flow3;

public final class AdWebViewContent implements Function2 {
    public final FeedItemUpdater adConfig;
    /**
     * Composable factory invoked on every pass to produce the content function handed to the
     * renderer.
     */
    public final Function2<Composer, Integer, Function10<ContentScreenScope, Boolean, Boolean, Function0<Unit>, Function1<? super AdEvent, Unit>, Boolean, Insets, Insets, Composer, Integer, Unit>> contentSlot;
    public final long delayMillis;
    public final boolean enabled;
    public final FloatFormatter modifier;
    public final Function1<AdEvent, Unit> onEvent;
    public final Function0<Unit> onLoaded;
    public final int renderId;
    /**
     * Read for the state's initial value only when the state is first created; also handed to the
     * effect block.
     */
    public final Flow3<Boolean> visibleFlow;
    public final WebView webView;

    public AdWebViewContent(Flow3<Boolean> visibleFlow, WebView webView, int renderId, Function1<? super AdEvent, Unit> onEvent, Function0<Unit> onLoaded, long delayMillis, Function2<? super Composer, ? super Integer, ? extends Function10<? super ContentScreenScope, ? super Boolean, ? super Boolean, ? super Function0<Unit>, ? super Function1<? super AdEvent, Unit>, ? super Boolean, ? super Insets, ? super Insets, ? super Composer, ? super Integer, Unit>> contentSlot, FeedItemUpdater feedItemUpdater, FloatFormatter modifier, boolean enabled) {
        this.visibleFlow = visibleFlow;
        this.webView = webView;
        this.renderId = renderId;
        // Unchecked casts narrow the wildcard parameter types to the stored field types; no
        // conversion happens.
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
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-126697744, i, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.defaultAdWebViewRenderer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdWebViewRenderer.kt:148)");
            }
            // The fixed group key ties this remembered state to this call site; start and end
            // calls must stay balanced.
            composer.startReplaceableGroup(1335678415);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (rememberedValue == empty) {
                // Structural equality means writing an equal value does not count as a change.
                rememberedValue = SnapshotStateKt.mutableStateOf(this.visibleFlow.getValue(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(1335682252);
            // A new block is built on the first pass, or when the state or the flow instance
            // differs from the last pass.
            boolean changed = composer.changed(mutableState) | composer.changed(this.visibleFlow);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ArticleFeedSection(mutableState, this.visibleFlow, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup();
            Effects.runEffect(unit, (Function2) rememberedValue2, composer, 6);
            // Called on each pass, so a change in what contentSlot returns reaches the renderer.
            Function10 invoke = this.contentSlot.invoke(composer, 0);
            // The renderer gets the state rather than the flow, so it reads visibility through
            // Compose state. modifier.value unwraps the stored wrapper, and the sixth argument is
            // left null.
            AdWebViewRendererKt.renderAdWebViewDisplay(this.webView, this.renderId, mutableState, this.onEvent, this.onLoaded, null, this.delayMillis, invoke, this.adConfig, this.modifier.value, this.enabled, composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
