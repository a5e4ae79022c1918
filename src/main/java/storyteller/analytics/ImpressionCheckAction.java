/*
 * Callback that launches ImpressionSendLambda on the tracker's coroutine scope, but only when the
 * activity's metadata has non-empty "ii" and "refid" entries. TrackEventSuspendLambda wraps it in
 * a DelayedRunnable of kind 0 and posts it when the view timer starts or resumes.
 */
package storyteller.analytics;

import com.torsano.domain.entities.UserActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ImpressionCheckAction implements Function0 {
    public final TrackerDependencies $tracker;
    public final UserActivity $activity;

    public ImpressionCheckAction(TrackerDependencies trackerDependencies, UserActivity storytellerUserActivity) {
        this.$tracker = trackerDependencies;
        this.$activity = storytellerUserActivity;
    }

    @Override
    public final Object invoke() {
        UserActivity storytellerUserActivity = this.$activity;
        Map<String, String> metadata = storytellerUserActivity.getMetadata();
        TrackerDependencies trackerDependencies = this.$tracker;
        // A null or empty map, or a missing or empty value under either key, returns Unit without
        // launching anything.
        if (metadata != null && !metadata.isEmpty()) {
            CharSequence ii = metadata.get("ii");
            if (ii != null && ii.length() != 0) {
                CharSequence refId = metadata.get("refid");
                if (refId != null && refId.length() != 0) {
                    ImpressionSendLambda sendLambda = new ImpressionSendLambda(trackerDependencies, storytellerUserActivity, null);
                    // launch returns at once and the send runs in the scope's own context, so
                    // invoke never waits for the send to finish.
                    BuildersKt.launch(trackerDependencies.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, sendLambda);
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
