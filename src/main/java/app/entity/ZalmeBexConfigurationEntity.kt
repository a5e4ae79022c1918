package app.entity

/**
 * Header, topic list and the two action labels for the news settings screen. When
 * isSettingsFromHostApp is true, the host application drives these settings. The topics list may
 * be empty, and the select all and deselect all labels are kept separately.
 */
data class ZalmeBexConfigurationEntity(
    /**
     * The unique identifier
     */
    @JvmField val id: Int,
    /**
     * The settings header title
     */
    @JvmField val title: String,
    /**
     * The settings header title icon
     */
    @JvmField val iconUrl: String,
    /**
     * The info description
     */
    @JvmField val description: String,
    /**
     * The warning info icon
     */
    @JvmField val warningIconUrl: String,
    /**
     * The warning message
     */
    @JvmField val warningMessage: String,
    /**
     * The select all option label
     */
    @JvmField val selectAllOptionText: String,
    /**
     * The deselect all option label
     */
    @JvmField val deselectAllOptionText: String,
    /**
     * List of topics
     */
    @JvmField val topics: List<ZalmeBexTopicEntity>,
    /**
     * The left action button label
     */
    @JvmField val leftActionLabel: String,
    /**
     * The right action button label
     */
    @JvmField val rightActionLabel: String,
    /**
     * isSettingsFromHostApp indicates settings is being driven by the host application.
     */
    @JvmField val isSettingsFromHostApp: Boolean
)
