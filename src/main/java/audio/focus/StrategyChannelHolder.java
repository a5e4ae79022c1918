/*
 * Holds a MutableSharedFlow with no replay or buffer, so emitters suspend until all current
 * subscribers receive each value.
 */
package audio.focus;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StrategyChannelHolder {
    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
