/*
 * Lists the experience kinds as plain constants with no fields or behaviour. UNKNOWN and ANY sit
 * alongside the specific kinds.
 */
package tv.belsario.repackaged;

public enum ExperienceType {

    UNKNOWN,
    ANY,
    CAST_INTRODUCTION,
    SMART_INSTALL,
    MULTI_DEVICE_SMART_INSTALL,
    GUIDED_APP_INSTALL,
    FINDING_DEVICE,
    DEVICE_SELECTION,
    PAIRING,
    MANUAL_APP_INSTALL,
    APP_INSTALL,
    DEVICE_STATUS,
    PLAYER,
    UNEXTENDED_PLAYER,
    VIDEO_TRACK_SELECTION
}
