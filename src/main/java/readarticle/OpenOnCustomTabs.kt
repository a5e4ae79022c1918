/*
 * Event carrying a URL to open and whether dark theme applies.
 */
package readarticle

internal data class OpenOnCustomTabs(
    val isDarkTheme: Boolean,
    val url: String,
) : EvroNoEvent()
