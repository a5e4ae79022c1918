/*
 * Keeps a URL event tracking call's state across its suspension as a Kotlin coroutine
 * continuation. On resumption it stores the delivered value in result, marks label as resuming
 * through its sign bit, and re-enters trackUrl with itself so that method continues at the
 * recorded step. The url field is not assigned in this class.
 */
package app.url.tracking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository", f = "UrlEventTrackerRepository.kt", l = { 15 }, m = "trackEvent")
public final class TrackEventContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public String url;

    public final UrlEventTracker tracker;

    public TrackEventContinuation(UrlEventTracker tracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackUrl(null, this);
    }
}
