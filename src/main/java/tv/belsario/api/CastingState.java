package tv.belsario.api;

/**
 * State of the cast icon: hidden while the SDK is inactive, unavailable with no devices, then
 * disconnected, connecting or connected to the selected device.
 */
public enum CastingState {
    DEACTIVATED,
    UNAVAILABLE,
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
