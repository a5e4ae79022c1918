/*
 * Wraps one playback configuration in a final field so it can be passed around as a single object.
 */
package ads.playback;

import playback.PlaybackConfig;

public final class ConfigHolder {
    public final PlaybackConfig config;

    public ConfigHolder(PlaybackConfig config) {
        this.config = config;
    }
}
