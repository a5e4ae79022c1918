/*
 * Wraps receiver.onNavBarClicked as a string-taking function object, forwarding its argument.
 */
package app.bridge2

internal class PlexTextRef(
    private val receiver: app.bridge2.PlexNavigator,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.onNavBarClicked(p0)
    }
}
