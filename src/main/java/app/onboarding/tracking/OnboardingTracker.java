/*
 * Single-method interface, which AnalyticsOnboardingTracker implements by sending an analytics
 * event.
 */
package app.onboarding.tracking;

public interface OnboardingTracker {
    void trackStart();
}
