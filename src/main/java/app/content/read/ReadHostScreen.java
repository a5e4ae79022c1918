/*
 * Interface with no members of its own that joins a text sink, onboarding tracking and feed
 * tracking callbacks into one type.
 */
package app.content.read;

import app.navigation.bar.TextSink;
import app.onboarding.tracking.OnboardingTracker;
import app.feed5.FeedTrackingCallbacks;

public interface ReadHostScreen extends TextSink, OnboardingTracker, FeedTrackingCallbacks {
}
