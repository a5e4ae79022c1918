package app.detection;

/**
 * Three states are declared; any check against them should handle each.
 */
public enum DetectionState {
    NOT_DETECTED,
    UNKNOWN,
    DETECTED
}
