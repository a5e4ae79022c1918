package companions;

/**
 * Companion object of PlaybackMode.
 */
public final class PlaybackModeCompanion {
}
