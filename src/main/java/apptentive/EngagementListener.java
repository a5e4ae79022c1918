/*
 * Engagement callback that records an analytics event only when the result is InteractionShown.
 * For that case it sends c_dialog_view through the wrapper's analytics holder, and it ignores
 * every other result.
 */
package apptentive;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import analytics.AnalyticsEvent;

import apptentive.com.android.feedback.EngagementCallback;
import apptentive.com.android.feedback.EngagementResult;

public final class EngagementListener implements EngagementCallback {
    public final ApptentiveIntegration wrapper;

    public EngagementListener(ApptentiveIntegration apptentiveWrapperImpl) {
        this.wrapper = apptentiveWrapperImpl;
    }

    @Override
    public final void onComplete(EngagementResult engagementResult) {
        if (engagementResult instanceof EngagementResult.InteractionShown) {
            ApptentiveIntegration apptentiveWrapperImpl = this.wrapper;
            FirebaseAnalyticsHolder analyticsWrapper = apptentiveWrapperImpl.getAnalyticsHolder();
            // Both parameters are fixed strings, so every shown interaction reports the same
            // screen and layout type.
            AnalyticsEvent event = new AnalyticsEvent("c_dialog_view",
                    MapsKt.mapOf(new Pair<>("screen", "article_feed:all"), new Pair<>("layout_type", "apptentive:feedback")));
            analyticsWrapper.getFirebaseAnalyticsStrategy().onEvent(event);
        }
    }
}
