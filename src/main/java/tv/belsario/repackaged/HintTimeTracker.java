/*
 * Records when each hint experience was last shown and reports the elapsed time. Timestamps are
 * kept in LocalPreferenceStore under the experience's enum name. markShown writes the current time
 * under both the experience's key and the ANY key. The getters turn the stored value into whole
 * days or hours, and return a large fallback age for a null experience or a zero timestamp.
 */
package tv.belsario.repackaged;

import java.util.Date;

/**
 * Manages and retrieves timestamps when hint experiences were shown.
 */
public class HintTimeTracker {
    /**
     * Fallback age of about a century in days, so "never shown" counts as older than any real
     * threshold.
     */
    private static final int MAX_AGE_DAYS = 100 * 365;
    /**
     * The same century expressed in hours, 876000.
     */
    private static final int MAX_AGE_HOURS = 24 * 365 * 100;

    /**
     * Set only by markShown on this instance; it is neither read from nor reset by the stored
     * timestamps.
     */
    public boolean anyShown = false;

    public HintTimeTracker() {
    }

    /**
     * Removes the ANY key and twelve experience-specific keys.
     */
    public void clearAllTimestamps() {
        LocalPreferenceStore.removeKey(ExperienceType.ANY.name());
        LocalPreferenceStore.removeKey(ExperienceType.CAST_INTRODUCTION.name());
        LocalPreferenceStore.removeKey(ExperienceType.SMART_INSTALL.name());
        LocalPreferenceStore.removeKey(ExperienceType.FINDING_DEVICE.name());
        LocalPreferenceStore.removeKey(ExperienceType.DEVICE_SELECTION.name());
        LocalPreferenceStore.removeKey(ExperienceType.PAIRING.name());
        LocalPreferenceStore.removeKey(ExperienceType.MANUAL_APP_INSTALL.name());
        LocalPreferenceStore.removeKey(ExperienceType.GUIDED_APP_INSTALL.name());
        LocalPreferenceStore.removeKey(ExperienceType.APP_INSTALL.name());
        LocalPreferenceStore.removeKey(ExperienceType.DEVICE_STATUS.name());
        LocalPreferenceStore.removeKey(ExperienceType.PLAYER.name());
        LocalPreferenceStore.removeKey(ExperienceType.UNEXTENDED_PLAYER.name());
        LocalPreferenceStore.removeKey(ExperienceType.VIDEO_TRACK_SELECTION.name());
    }

    public long getDaysSince(ExperienceType experience) {
        if (experience == null) return MAX_AGE_DAYS;
        long shownTimestamp = LocalPreferenceStore.getLong(experience.name());

        // A zero timestamp is treated as never shown.
        if (shownTimestamp == 0) {
            return MAX_AGE_DAYS;
        }

        long now = (new Date()).getTime();
        long diff = now - shownTimestamp;
        int MILLIS_IN_DAY = 24 * 3600 * 1000;
        // Integer division truncates, so 47 hours elapsed gives 1 day.
        long days = diff / MILLIS_IN_DAY;
        return days;
    }

    public long getHoursSince(ExperienceType experience) {
        if (experience == null) return MAX_AGE_HOURS;
        long shownTimestamp = LocalPreferenceStore.getLong(experience.name());
        if (shownTimestamp == 0) {
            return MAX_AGE_HOURS;
        }

        long now = (new Date()).getTime();
        long diff = now - shownTimestamp;
        int MILLIS_IN_HOUR = 3600 * 1000;
        // Also truncates: 119 minutes elapsed gives 1 hour.
        long hours = diff / MILLIS_IN_HOUR;
        return hours;
    }

    public boolean hasBeenShown(ExperienceType experience) {
        return LocalPreferenceStore.getLong(experience.name()) > 0;
    }

    public void markShown(ExperienceType experience) {
        if (experience == null) {
            return;
        }
        anyShown = true;
        // ANY always holds the time of the most recent hint of any kind.
        LocalPreferenceStore.putLong(ExperienceType.ANY.name(), (new Date()).getTime());
        LocalPreferenceStore.putLong(experience.name(), (new Date()).getTime());
    }
}
