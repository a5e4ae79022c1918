/*
 * Holds the suspended state of trackSnackbarViewed on the tracker. Its fields keep the call's
 * source, the value delivered on resume and the step label, and invokeSuspend re-enters
 * trackSnackbarViewed with this object when the coroutine resumes.
 */
package app.analytics8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: PrivacyPolicySnackbarTrackerImpl.kt */
@DebugMetadata(c = "com.lanvora.lib.core.analytics.privacypolicysnackbar.PrivacyPolicySnackbarTrackerImpl", f = "PrivacyPolicySnackbarTrackerImpl.kt", l = {16}, m = "trackSnackbarShown")
public final class TrackSnackbarShownContinuation extends ContinuationImpl {
    public String source;
    public Object result;
    public int label;
    public final PrivacyPolicySnackbarTracker tracker;

    public TrackSnackbarShownContinuation(PrivacyPolicySnackbarTracker tracker, ContinuationImpl continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit of label marks this continuation as a resumption, so the re-entered
        // call can tell it apart from a new caller's continuation.
        this.label |= Integer.MIN_VALUE;
        // The saved source is passed again on resume; the saved state is read from this continuation.
        return this.tracker.trackSnackbarViewed(this.source, this);
    }
}
