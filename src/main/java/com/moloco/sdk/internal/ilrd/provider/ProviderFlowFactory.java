/*
 * Function0 whose kind selects both the cast and the result: kind 0 returns
 * MaxRevenueProvider.mutableEvents as a read-only SharedFlow, and any other kind turns an
 * ArticleModel's articleInfos into an immutable list.
 */
package com.moloco.sdk.internal.ilrd.provider;

import articles.ArticleModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

public final class ProviderFlowFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public ProviderFlowFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowKt.asSharedFlow(((MaxRevenueProvider) this.owner).mutableEvents);
            default:
                // Every kind other than 0 reaches this branch, so the owner must be an
                // ArticleModel.
                return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(((ArticleModel) this.owner).articleInfos);
        }
    }
}
