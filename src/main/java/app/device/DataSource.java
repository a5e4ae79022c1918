package app.device;

import com.lanvora.content.features.briefings.launcher.view.BriefingsActivity;

/**
 * A data source that the launch intents' factory and the Storyteller set-up are given and hold
 * (app.misc.placeholder.PlaceholderSource is one); the mobile services briefing launcher reads the
 * activity class that it names.
 */
public interface DataSource {

    /** The full-screen briefing's activity, which the mobile services launcher starts. */
    default Class<?> getActivityClass() {
        return BriefingsActivity.class;
    }
}
