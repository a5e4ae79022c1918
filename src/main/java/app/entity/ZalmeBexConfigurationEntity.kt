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
    val id: Int,
    /**
     * The settings header title
     */
    val title: String,
    /**
     * The settings header title icon
     */
    val iconUrl: String,
    /**
     * The info description
     */
    val description: String,
    /**
     * The warning info icon
     */
    val warningIconUrl: String,
    /**
     * The warning message
     */
    val warningMessage: String,
    /**
     * The select all option label
     */
    val selectAllOptionText: String,
    /**
     * The deselect all option label
     */
    val deselectAllOptionText: String,
    /**
     * List of topics
     */
    val topics: List<ZalmeBexTopicEntity>,
    /**
     * The left action button label
     */
    val leftActionLabel: String,
    /**
     * The right action button label
     */
    val rightActionLabel: String,
    /**
     * isSettingsFromHostApp indicates settings is being driven by the host application.
     */
    val isSettingsFromHostApp: Boolean
)
