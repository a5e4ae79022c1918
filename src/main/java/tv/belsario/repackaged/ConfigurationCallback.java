/*
 * Reports the result of a configuration check: modified, unmodified, failed, or throttled for a
 * duration.
 */
package tv.belsario.repackaged;

public interface ConfigurationCallback {

    void onConfigurationModified(LaunchInfo launchInfo);

    void onConfigurationUnmodified(LaunchInfo launchInfo);

    void onFailure(Exception e);

    void onThrottle(long duration);
}
