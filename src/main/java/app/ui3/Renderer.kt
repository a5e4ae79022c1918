package app.ui3

import androidx.compose.runtime.Composable

import app.markers.StorytellerVideoConfig

interface Renderer {
    /**
     * Compose passes its recomposition flags to the compiled method.
     */
    @Composable
    fun render(config: StorytellerVideoConfig)
}
