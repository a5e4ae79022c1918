package display;

import app.detection.DetectionState;

/**
 * DEFAULT_VALUE is always 0; the DetectionState read in the static block is never stored.
 */
public final class StatusDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DetectionState state = DetectionState.UNKNOWN;
    }
}
