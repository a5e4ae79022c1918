/*
 * Function0 whose kind chooses both the cast of owner and the result: kind 0 gives a read-only
 * StateFlow over MaxRevenueProvider.mutableState, kind 1 reads a Compose MutableState, and any
 * other kind returns the size of an ArticleViewState's articleInfos. An owner of the wrong type
 * for its kind throws ClassCastException.
 */
package com.moloco.sdk.internal.ilrd.provider;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

import viewstate.ArticleViewState;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public ProviderFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowKt.asStateFlow(((MaxRevenueProvider) this.owner).mutableState);
            case 1:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2 state = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2) ((MutableState) this.owner).getValue();
                // Any state that is not b_2, null included, yields 0.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2.b_2 typedState = state instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2.b_2 ? (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2.b_2) state : null;
                return typedState != null ? typedState.a : 0;
            default:
                // Boxed count, for example 3 when articleInfos holds three entries.
                return Integer.valueOf(((ArticleViewState) this.owner).articleModel.articleInfos.size());
        }
    }
}
