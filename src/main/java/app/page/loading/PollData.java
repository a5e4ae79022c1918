/*
 * Value holder for a poll's answer id as an observable MutableStateFlow. Equality, hash code and
 * string form all delegate to that single flow.
 */
package app.page.loading;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class PollData {
    @NotNull
    public static final NoOpMarkerOne Companion = new NoOpMarkerOne();
    /**
     * EMPTY's flow starts at null and is one shared mutable instance. A value written through
     * EMPTY.answerId is seen by every holder of EMPTY.
     */
    public static final PollData EMPTY = new PollData(StateFlowKt.MutableStateFlow(null));
    public final MutableStateFlow answerId;

    public PollData(MutableStateFlow mutableStateFlow) {
        this.answerId = mutableStateFlow;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the flow objects with their own equals. It never reads their current values.
        if (this != obj) {
            if (!(obj instanceof PollData)) {
                return false;
            }
            PollData pollData = (PollData) obj;
            if (!this.answerId.equals(pollData.answerId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.answerId.hashCode();
    }

    @Override
    public final String toString() {
        return "PollData(answerId=" + this.answerId + ")";
    }
}
