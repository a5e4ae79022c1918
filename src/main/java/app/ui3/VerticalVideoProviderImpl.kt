/*
 * Renders through an optional Composable handler: when the Optional holds one, render forwards the
 * params to it; when it is empty, nothing is drawn.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.markers.StorytellerVideoConfig
import optionals.orNull
import java.util.Optional

class VerticalVideoProviderImpl(
    private val storytellerVideoProvider: Optional<ComposableHandler>,
): Renderer {

    @Composable
    override fun render(params: StorytellerVideoConfig) {
        storytellerVideoProvider.orNull()?.render(params)
    }
}
