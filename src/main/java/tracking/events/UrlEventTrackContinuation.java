/*
 * Holds the state of the URL event tracking call across its one suspension point. When resumed, it
 * stores the outcome, flags the resume and calls sendEvent again with itself, so that call
 * continues instead of starting over.
 */
package tracking.events;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource", f = "UrlEventRemoteTrackerDataSource.kt", l = {14}, m = "trackEvent")
public final class UrlEventTrackContinuation extends ContinuationImpl {
    public UrlEventSender cachedService;
    public final UrlEventSender service;
    public Object result;
    public int label;

    public UrlEventTrackContinuation(UrlEventSender urlEventSender, ContinuationImpl continuation) {
        super(continuation);
        this.service = urlEventSender;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed rather than newly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.service.sendEvent(null, this);
    }
}
