/*
 * On start, subscribes a MaxRevenueReceiver to the "max_revenue_events" topic of
 * AppLovinCommunicator and publishes the outcome as state that moves from Idle to Started or
 * Failed. State and events are read-only views over mutableState and mutableEvents, built lazily
 * by ProviderFactory and ProviderFlowFactory with kind 0. start is synchronized, and a failure to
 * obtain the communicator becomes a Result failure value.
 */
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.moloco.sdk.internal.ilrd.RevenueProvider;
import com.moloco.sdk.internal.ilrd.RevenueState;
import com.moloco.sdk.internal.ilrd.model.AdNetworkType;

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

public final class MaxRevenueProvider implements RevenueProvider {

    @NotNull
    public final AdNetworkType adNetwork;

    /**
     * Context handed to AppLovinCommunicator.getInstance in start.
     */
    @NotNull
    public final Context context;

    @NotNull
    public final Lazy events;

    @NotNull
    public final MutableStateFlow mutableState;

    @NotNull
    public final MutableSharedFlow mutableEvents;

    @NotNull
    public final Lazy state;

    @NotNull
    public final kotlinx.coroutines.CoroutineScope scope;

    public MaxRevenueProvider(@NotNull Context context, @NotNull kotlinx.coroutines.CoroutineScope appScope) {
        this.context = context;
        this.scope = appScope;
        this.adNetwork = AdNetworkType.MAX;
        // Kind 0 of each factory selects its MaxRevenueProvider branch; each view is built on the
        // first getState or getEvents.
        this.state = LazyKt.lazy(new ProviderFactory(this, 0));
        this.events = LazyKt.lazy(new ProviderFlowFactory(this, 0));
        this.mutableState = StateFlowKt.MutableStateFlow(RevenueState.Idle.INSTANCE);
        // Rendezvous shared flow: an emit with no subscribers is dropped, and with subscribers it
        // waits for all of them.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    @Override
    @NotNull
    public AdNetworkType getNetworkType() {
        return this.adNetwork;
    }

    @Override
    @NotNull
    public SharedFlow<RevenueProvider.Event.Max> getEvents() {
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
        Object outcome;
        Object communicator;
        Throwable failure;
        Throwable error;
        try {
            // Reading a static of AppLovinCommunicatorMessage forces that class to load inside the
            // try, so a missing class is caught before getInstance runs.
            int i = AppLovinCommunicatorMessage.i;
            communicator = AppLovinCommunicator.getInstance(this.context);
        } catch (Throwable e) {
            // On any Throwable the slot holds a failure value, so the code below takes the failure
            // path without another catch.
            communicator = ResultKt.createFailure(e);
        }
        error = Result.a(communicator);
        // The subscription happens only when the communicator was obtained; otherwise the same
        // error is wrapped again as the outcome.
        if (error == null) {
            ((AppLovinCommunicator) communicator).subscribe(new MaxRevenueReceiver(this), "max_revenue_events");
            outcome = Unit.INSTANCE;
        } else {
            outcome = ResultKt.createFailure(error);
        }
        failure = Result.a(outcome);
        if (failure != null) {
            MutableStateFlow stateFlow = this.mutableState;
            // The reason is Throwable.toString, that is, the class name plus the message.
            RevenueState.Failed failedState = new RevenueState.Failed(failure.toString());
            stateFlow.setValue(failedState);
        }
        // Started is set only when the outcome is not a Result.Failure.
        if (!(outcome instanceof Result.Failure)) {
            this.mutableState.setValue(RevenueState.Started.INSTANCE);
        }
        // Returns Unit or the failure value for the caller to inspect.
        return outcome;
    }
}
