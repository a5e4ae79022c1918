package callbacks

/**
 * What the infobar at the bottom of a screen reports: its link clicks (with the link's url, or
 * the link text alone), its close button and its first showing.
 */
interface InfobarCallbacks {
    fun onInfobarLinkClick(url: String, linkText: String)

    fun onInfobarLinkClick(linkText: String)

    fun onInfobarClose()

    fun onInfobarShow()
}
