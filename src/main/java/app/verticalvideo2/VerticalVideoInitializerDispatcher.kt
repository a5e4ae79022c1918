package app.verticalvideo2

import optionals.orNull
import java.util.Optional

/**
 * [VerticalVideoInitializerListener] which forwards the original data structure
 * to the matching initializer.
 *
 * @param storytellerVerticalVideoInitializer Initializer of the Mobile SDK Storyteller class responsible for
 * initialization, if provided.
 */
internal class VerticalVideoInitializerDispatcher(
    private val storytellerVerticalVideoInitializer: Optional<StorytellerInitializer>,
) : VerticalVideoInitializerListener {

    /**
     * Forwards the given [VerticalVideoInitializerData] parameters to the corresponding
     * initialization class.
     *
     * @param data Data to forward.
     */
    override fun onInitializerData(data: VerticalVideoInitializerData) {
        // Forwards only when Storyteller data is present and an initializer was provided;
        // otherwise the call does nothing. The whole data object is passed, not just the
        // Storyteller part.
        data.storytellerVerticalVideoInitializerData?.let {
            storytellerVerticalVideoInitializer.orNull()?.initialize(data)
        }
    }
}
