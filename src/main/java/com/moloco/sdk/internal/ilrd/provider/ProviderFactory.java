package com.moloco.sdk.internal.ilrd.provider;

import e0.k0_2;

import kotlin.jvm.functions.Function0;

import tx.k_2;

import viewstate.ArticleViewState;

/**
 * Lazy initializer shared by several owners; kind decides how owner is cast, so a wrong pairing of
 * owner and kind throws ClassCastException.
 */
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
                return k_2.b(((MaxRevenueProvider) this.owner).mutableState);
            case 1:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2 state = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2) ((k0_2) this.owner).getValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2.b_2 typedState = state instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2.b_2 ? (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a_2.b_2) state : null;
                // Any state other than b_2 yields 0.
                return typedState != null ? typedState.a : 0;
            default:
                return Integer.valueOf(((ArticleViewState) this.owner).articleModel.articleInfos.size());
        }
    }
}
