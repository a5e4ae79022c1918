package app.ui7

/**
 * Adapts a plain lambda to PlaybackFragment; onDismiss runs it each call.
 */
class ArticleDismissLambda(private val action: () -> Unit) : PlaybackFragment {
    override fun onDismiss() = action()
}
