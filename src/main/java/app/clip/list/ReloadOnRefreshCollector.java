/*
 * For every value the collected flow emits, reports PULL_TO_REFRESH as the opened reason to the
 * owner. Each value must be a Strategy, or the cast throws; beyond that cast the value is not
 * used.
 */
package app.clip.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import audio.focus.Strategy;

import com.torsano.domain.entities.OpenedReason;

/**
 * ReloadOnRefreshCollector - Collector that reloads clips on refresh.
 */
public final class ReloadOnRefreshCollector implements FlowCollector {
    public final OnOpenedReasonChanged owner;

    public ReloadOnRefreshCollector(OnOpenedReasonChanged owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Strategy strategy = (Strategy) value;
        this.owner.invoke(OpenedReason.PULL_TO_REFRESH);
        return Unit.INSTANCE;
    }
}
