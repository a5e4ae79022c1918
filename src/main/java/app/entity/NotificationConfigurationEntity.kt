package app.entity

/**
 * Full notification widget setup: search bar, tabs, action items, a collapsed view for each mode,
 * and channel and group names. The disabled and showSettings flags are independent of each other.
 * Colours, icon URLs and the settings deep link are all stored as raw strings.
 */
data class NotificationConfigurationEntity(
    /**
     * The unique identifier for notification configuration
     */
    val id: Int,
    /**
     * Indicates whether the notification is disabled
     */
    val disabled: Boolean,
    /**
     * The search view widget configuration model
     */
    val searchBar: SearchBarEntity,
    /**
     * The widget tabs configuration
     */
    val tabItemList: List<TabItemEntity>,
    /**
     * The widget action items configuration
     */
    val actionItemList: List<ActionItemEntity>,
    /**
     * indicating whether to show or hide the settings option
     */
    val showSettings: Boolean,
    /**
     * The background color
     */
    val backgroundColor: String,
    /**
     * The standard view collapsed configuration model
     */
    val standardView: CollapsedViewEntity,
    /**
     * The focus view collapsed configuration model
     */
    val focusedView: CollapsedViewEntity,
    /**
     * The application icon url
     */
    val appIconUrl: String,
    /**
     * The notification header text
     */
    val headerText: String,
    /**
     * The notifications group name
     */
    val notificationGroupName: String,
    /**
     * The notifications channel name
     */
    val notificationChannelName: String,
    /**
     * The notification settings deeplink
     */
    val settingsDeepLink: String,
    /**
     * The Notifications theme name
     */
    val themeName: String
)
