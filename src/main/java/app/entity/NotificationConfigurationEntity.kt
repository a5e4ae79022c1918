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
    @JvmField val id: Int,
    /**
     * Indicates whether the notification is disabled
     */
    @JvmField val disabled: Boolean,
    /**
     * The search view widget configuration model
     */
    @JvmField val searchBar: SearchBarEntity,
    /**
     * The widget tabs configuration
     */
    @JvmField val tabItemList: List<TabItemEntity>,
    /**
     * The widget action items configuration
     */
    @JvmField val actionItemList: List<ActionItemEntity>,
    /**
     * indicating whether to show or hide the settings option
     */
    @JvmField val showSettings: Boolean,
    /**
     * The background color
     */
    @JvmField val backgroundColor: String,
    /**
     * The standard view collapsed configuration model
     */
    @JvmField val standardView: CollapsedViewEntity,
    /**
     * The focus view collapsed configuration model
     */
    @JvmField val focusedView: CollapsedViewEntity,
    /**
     * The application icon url
     */
    @JvmField val appIconUrl: String,
    /**
     * The notification header text
     */
    @JvmField val headerText: String,
    /**
     * The notifications group name
     */
    @JvmField val notificationGroupName: String,
    /**
     * The notifications channel name
     */
    @JvmField val notificationChannelName: String,
    /**
     * The notification settings deeplink
     */
    @JvmField val settingsDeepLink: String,
    /**
     * The Notifications theme name
     */
    @JvmField val themeName: String
)
