/*
 * Lazy initializer that exposes a LevelPlayRevenueProvider's mutableEvents as a read-only
 * SharedFlow, so collectors of the result cannot emit into it.
 */
package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

public final class LevelPlayEventsFactory implements Function0 {
    public final LevelPlayRevenueProvider provider;

    public LevelPlayEventsFactory(LevelPlayRevenueProvider levelPlayRevenueProvider) {
        this.provider = levelPlayRevenueProvider;
    }

    @Override
    public final Object invoke() {
        return FlowKt.asSharedFlow(this.provider.mutableEvents);
    }
}
