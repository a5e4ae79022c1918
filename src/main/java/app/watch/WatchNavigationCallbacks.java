/*
 * Single type that joins TextSink and OnboardingTracker, with no members of its own.
 */
package app.watch;

import app.navigation.bar.TextSink;
import app.onboarding.tracking.OnboardingTracker;

public interface WatchNavigationCallbacks extends TextSink, OnboardingTracker {

}
