package app.detection;

/**
 * Only two states are declared; any check against them should handle both.
 */
public enum DetectionState {
    NOT_DETECTED,
    UNKNOWN
}
