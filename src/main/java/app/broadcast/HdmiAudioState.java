package app.broadcast;

import audio.StayInformedEvent;

public final class HdmiAudioState {
    /**
     * Starts as UNKNOWN until a plug broadcast with state 0 or 1 arrives.
     */
    public static StayInformedEvent state = StayInformedEvent.UNKNOWN;
}
