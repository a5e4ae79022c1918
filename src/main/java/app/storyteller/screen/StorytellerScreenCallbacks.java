/*
 * Screen event contract joining text and onboarding-tracking callbacks with retry-click and
 * message handling.
 */
package app.storyteller.screen;

import app.navigation.bar.TextSink;
import app.onboarding.tracking.OnboardingTracker;

public interface StorytellerScreenCallbacks extends TextSink, OnboardingTracker {
    void onRetryClicked(String buttonTitle, String message);

    void accept(String message);
}
