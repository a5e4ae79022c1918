/*
 * Onboarding tracker that turns calls into AnalyticsEvent objects and hands them to a
 * FirebaseAnalyticsStrategy. trackStart sends c_onboard_start for a fixed screen. trackFinish,
 * which is not part of the interface, sends c_onboard_finish with a screen and a position.
 */
package app.onboarding.tracking;

import app.device.VersionUtils;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import analytics.AnalyticsEvent;

import app.analytics9.FirebaseAnalyticsStrategy;


import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsOnboardingTracker implements OnboardingTracker {
        @NotNull public final FirebaseAnalyticsStrategy analytics;

    public AnalyticsOnboardingTracker(@NotNull FirebaseAnalyticsStrategy analytics, @NotNull VersionUtils versionUtils) {
        this.analytics = analytics;
    }

    public final void trackFinish(String str, String str2) {
        // For trackFinish("welcome", "2") the parameters are screen=onboarding:welcome and
        // position=2, and a null first argument becomes the text onboarding:null.
        Map<String, String> parameters = MapsKt.mapOf(new Pair<>("screen", "onboarding:" + str), new Pair<>("position", str2));
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("c_onboard_finish", parameters);
        analytics.track(analyticsEvent);
    }

    @Override
    public final void trackStart() {
        Map<String, String> parameters = MapsKt.mapOf(new Pair<>("screen", "onboarding:article_feed_preview"));
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("c_onboard_start", parameters);
        analytics.track(analyticsEvent);
    }
}
