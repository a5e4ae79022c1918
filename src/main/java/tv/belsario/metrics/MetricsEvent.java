package tv.belsario.metrics;

/**
 * Constants are grouped by area: mobile user flow, app and content launch, discovery, then
 * screen-side events.
 */
public enum MetricsEvent {

    /* core metrics */
    NEW_SESSION, // initialization

    /* main user flow events and metrics */
    SDK_ENTRY_POINT,

    DEVICE_SELECTION_CARD_SHOWN,

    CAST_INTRODUCTION_CARD_SHOWN,

    SMART_INSTALL_CARD_SHOWN,

    // triggered when a screen device is selected
    DEVICE_SELECTED,

    // triggered when any card is dismissed
    CARD_DISMISSED,

    // triggered when cast help button is tapped
    CAST_ICON_CARD_HELP_TAPPED,

    APP_INSTALL_CARD_SHOWN, // triggered when different app install cards are being shown
    APP_INSTALL_COMPLETED, // triggered when the install is successful
    APP_INSTALL_CANCELLED, // triggered when install is cancelled
    APP_INSTALL_FAILURE, // triggered when install fails

    APP_INSTALL_APPSTORE_SCREEN_SHOWN, // App Store screen is launched
    APP_INSTALL_CONFIRMATION_SCREEN_SHOWN, // Install confirmation screen is launched
    APP_INSTALL_WAITING_SCREEN_SHOWN, // Waiting screen is shown

    MANUAL_APP_INSTALL_CARD_SHOWN,

    GUIDED_APP_INSTALL_CARD_SHOWN,

    MULTI_DEVICE_SMART_INSTALL_CARD_SHOWN, // triggered when multi device smart install view is displayed


    /* Events for screen app launching / connection */

    APP_LAUNCH_CONNECT_STARTED,
    /**
     * The APP_ events track the screen app launch and connection; the VTV_ events below mirror
     * them for content launch.
     */
    APP_LAUNCH_FAILURE,
    APP_LAUNCH_SUCCESS,
    APP_CONNECTION_FAILURE,
    APP_CONNECTION_SUCCESS,
    /**
     * Marks the combined launch-and-connect step succeeding, separate from the individual launch
     * and connection results above it.
     */
    APP_LAUNCH_CONNECT_SUCCESS,

    APP_LAUNCH_CONNECT_CANCELLED,

    APP_DISCONNECTED,

    /* Events for content launching / connection */

    VTV_LAUNCH_CONNECT_STARTED,
    VTV_LAUNCH_FAILURE,
    VTV_LAUNCH_SUCCESS,
    VTV_CONNECTION_FAILURE,
    VTV_CONNECTION_SUCCESS,
    VTV_LAUNCH_CONNECT_SUCCESS,

    VTV_LAUNCH_CONNECT_CANCELLED,

    VTV_DISCONNECTED,

    /* App lifecycle events */

    NEW_MOBILE_VIEW,

    /* Events on the TV */

    NEW_TV_VIEW,

    /* Device Discovery Events */
    DEVICE_DISCOVERY_STARTED,
    DEVICE_DISCOVERED,
    DEVICE_DISCOVERY_UPDATED,

    /* DeepLink received events on the TV*/
    VZB_LINK_RECEIVED,

    /* General events on the TV */
    SCREEN_INIT_TRIGGER,
    /**
     * SCREEN_ events are sent from the TV side rather than the mobile device.
     */
    SCREEN_AD_VIEW,
    SCREEN_TV_VIEW,
    SCREEN_TV_VIEW_START,
    SCREEN_TV_VIEW_DURATION,
    SCREEN_LAUNCHED,
    SCREEN_REMOTE_CONNECTED,
    SCREEN_TV_SIGNIN, // Fires when user signs in on the screen device

    SDK_INIT_DIAGNOSTICS,
    NETWORK_MONITOR_INPUT,
    NETWORK_MONITOR_OUTPUT,

    /**
     * Pairs with the HomeSSO sign-in properties at the end of MetricsProperties.Key.
     */
    REMOTE_HOMESSO_SIGNIN_REQUESTED,
    REMOTE_HOMESSO_SIGNIN_STATUS,

    /* generic events */
    GENERIC_FAILURE
}
