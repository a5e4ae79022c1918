package deeplink

/**
 * Ids of the toolbar's deep-link action items; [parameter] is the id the item carries.
 * ID_EMPTY marks the placeholder slot that opens the apps settings to pick an app.
 */
enum class DeepLinkId(val parameter: String) {
    ID_EMPTY("empty"),
}
