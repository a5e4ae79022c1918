package playback

/**
 * The playback config that ads.playback.ConfigHolder holds.
 */
class PlaybackConfig
