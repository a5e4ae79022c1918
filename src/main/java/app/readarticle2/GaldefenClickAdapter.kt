package app.readarticle2

/**
 * Wraps the banner's galdefen click as a no-argument lambda for the web view.
 */
class GaldefenClickAdapter(
    private val receiver: ReadArticleDependencies,
) : () -> Unit {

    override fun invoke() {
        receiver.onFinished()
    }

}
