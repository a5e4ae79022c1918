/*
 * Process-wide holder of the last HDMI audio plug state seen.
 */
package app.broadcast;

import app.detection.DetectionState;

public final class HdmiAudioState {
    /**
     * Stays UNKNOWN until EventReceiver sees a plug state of 0 or 1.
     */
    public static DetectionState state = DetectionState.UNKNOWN;
}
