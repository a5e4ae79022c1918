package app.config4

import app.ui3.Renderer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point that composables reach through the application context (app.ui.compose.provideInstance)
 * for the app's vertical video provider; rememberVerticalVideoProvider reads it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ConfigFlowSource {
    fun getConfigFlow(): Renderer
}
