package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import tx.g0_2;
import tx.k_2;
import tx.v0_2;

import kotlin.jvm.functions.Function0;

public final class IsAdDisplayingFlowProvider implements Function0 {
    public final WebviewAd webviewAd;

    public IsAdDisplayingFlowProvider(WebviewAd webviewAd) {
        this.webviewAd = webviewAd;
    }

    @Override
    public final Object invoke() {
        // The ad counts as displaying only when both combined flows are true; the shared state
        // starts at false until the first values arrive.
        return k_2.u(new g0_2(this.webviewAd.displayed, this.webviewAd.renderer.tabsStateStore, new IsAdDisplayingCombiner(3, null)), this.webviewAd.appScope, v0_2.a_2.a, Boolean.FALSE);
    }
}
