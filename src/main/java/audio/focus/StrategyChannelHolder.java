package audio.focus;

import tx.p0_2;
import tx.r0_2;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StrategyChannelHolder {
    // Same factory as the video event channel, but with 7 as the last argument.
    public final p0_2 channel = r0_2.b(0, 0, null, 7);
}
