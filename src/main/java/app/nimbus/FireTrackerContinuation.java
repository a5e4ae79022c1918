/*
 * Continuation object for a suspending tracker send. It keeps the resumed result, a state word, a
 * tracker URL, a callback and the sender, and on resumption re-enters the sender's fireTracker
 * with itself.
 */
package app.nimbus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.adsbynimbus.internal.Tracker", f = "Tracker.kt", l = 31, m = "fireTracker-6Ajinkg")
public final class FireTrackerContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public String trackerUrl;
    public Function1 block;
    public final TrackerSender sender;

    public FireTrackerContinuation(TrackerSender trackerSender, ContinuationImpl continuation) {
        super(continuation);
        this.sender = trackerSender;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit of stateFlags is set before re-entry, and the other fireTracker arguments
        // are passed as null.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.sender.fireTracker(null, null, null, null, null, this);
    }
}
