/*
 * Builds a state flow that is true only while both webviewAd.displayed and the renderer's
 * tabsStateStore report true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.jvm.functions.Function0;

public final class IsAdDisplayingFlowProvider implements Function0 {
    public final WebviewAd webviewAd;

    public IsAdDisplayingFlowProvider(WebviewAd webviewAd) {
        this.webviewAd = webviewAd;
    }

    @Override
    public final Object invoke() {
        // Eager sharing starts collecting in appScope at once. Readers see the initial false until
        // both sources have emitted, because combine waits for a value from each.
        return FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(this.webviewAd.displayed, this.webviewAd.renderer.tabsStateStore, new IsAdDisplayingCombiner(3, null)), this.webviewAd.appScope, SharingStarted.Companion.getEagerly(), Boolean.FALSE);
    }
}
