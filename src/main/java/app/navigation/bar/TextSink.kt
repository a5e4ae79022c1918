package app.navigation.bar

/**
 * Receives the destination of a navigation bar click.
 */
interface TextSink {
    fun onNavBarClicked(destination: String)
}
