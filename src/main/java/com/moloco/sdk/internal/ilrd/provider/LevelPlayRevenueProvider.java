/*
 * On start, registers an ImpressionDataListener with IronSource and reports the outcome through a
 * state flow that moves from Idle to Started or Failed. Events pass through mutableEvents, which
 * the lazy events value exposes read-only, and state is exposed through a lazy built by
 * SwitchAction. start is synchronized, so concurrent starts run one at a time.
 */
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.moloco.sdk.internal.ilrd.RevenueProvider;
import com.moloco.sdk.internal.ilrd.RevenueState;
import com.moloco.sdk.internal.ilrd.model.AdNetworkType;

import app.gamification6.SwitchAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class LevelPlayRevenueProvider implements RevenueProvider {

    @NotNull
    public final AdNetworkType adNetwork;

    @NotNull
    public final Lazy events;

    @NotNull
    public final MutableStateFlow mutableState;

    @NotNull
    public final MutableSharedFlow mutableEvents;

    @NotNull
    public final Lazy state;

    public LevelPlayRevenueProvider(@NotNull Context context, @NotNull kotlinx.coroutines.CoroutineScope appScope) {
        this.adNetwork = AdNetworkType.LEVELPLAY;
        this.state = LazyKt.lazy(new SwitchAction(this, 2));
        this.events = LazyKt.lazy(new LevelPlayEventsFactory(this));
        this.mutableState = StateFlowKt.MutableStateFlow(RevenueState.Idle.INSTANCE);
        // No replay, no buffer and SUSPEND overflow: an emit waits until every current subscriber
        // takes the value, and with no subscribers the value is dropped.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public Object registerImpressionListener() {
        Object outcome;
        try {
            // Looking up both classes first makes a missing IronSource dependency fail here as
            // ClassNotFoundException, which is caught below, before any IronSource call.
            Class.forName("com.ironsource.mediationsdk.IronSource");
            Class.forName("com.ironsource.mediationsdk.impressionData.ImpressionData");
            IronSource.addImpressionDataListener(new ImpressionDataListener(this));
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable, linkage errors included, becomes a Result failure value and does not
            // propagate.
            outcome = ResultKt.createFailure(th);
        }
        Throwable failure = Result.a(outcome);
        return failure == null ? Unit.INSTANCE : ResultKt.createFailure(failure);
    }

    @Override
    @NotNull
    public AdNetworkType getNetworkType() {
        return this.adNetwork;
    }

    @Override
    @NotNull
    public SharedFlow<RevenueProvider.Event.LevelPlay> getEvents() {
        return (SharedFlow) this.events.getValue();
    }

    @Override
    @NotNull
    public StateFlow<RevenueState> getState() {
        return (StateFlow) this.state.getValue();
    }

    @Override
    @NotNull
    public synchronized Object start() {
        // The value is either Unit or a Result failure that wraps the thrown error.
        Object outcome = registerImpressionListener();
        Throwable failure = Result.a(outcome);
        if (failure != null) {
            MutableStateFlow stateFlow = this.mutableState;
            // Throwable.toString, the class name plus the message, becomes the Failed reason.
            RevenueState.Failed failedState = new RevenueState.Failed(failure.toString());
            stateFlow.setValue(failedState);
        }
        // Started is set only when the outcome is not a Result.Failure.
        if (!(outcome instanceof Result.Failure)) {
            this.mutableState.setValue(RevenueState.Started.INSTANCE);
        }
        // The raw outcome goes back to the caller, who can read it as a Kotlin Result.
        return outcome;
    }
}
