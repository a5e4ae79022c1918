package tv.belsario.api.session;

import tv.belsario.repackaged.DeviceConnectionManager;

class SessionStateMapper {

    /**
     * Converts a ConnectionState to a BelsarioSessionState
     *
     * @param state The device connection state
     * @return BelsarioSessionState used to represent connection manager state
     */
    public static int toSessionState(
            DeviceConnectionManager.ConnectionState state) {
        // Every started step and SCREEN_SELECTED count as connecting (3), only SCREEN_CONNECTED as
        // connected (4), and all others as not connected (2).
        switch (state) {
            case SCREEN_APP_LAUNCH_STARTED:
            case SCREEN_CONNECTION_STARTED:
            case SCREEN_INSTALL_STARTED:
            case SCREEN_PAIRING_STARTED:
            case SCREEN_POWER_ON_STARTED:
            case SCREEN_SELECTED:
                return 3;
            case SCREEN_CONNECTED:
                return 4;
            default:
                return 2;
        }
    }
}
