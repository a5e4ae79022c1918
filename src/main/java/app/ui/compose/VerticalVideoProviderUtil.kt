/*
 * Supplies a Renderer from ConfigFlowSource's config flow, looked up through the application
 * context.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.config4.ConfigFlowSource
import app.ui3.Renderer

@Composable
fun rememberVerticalVideoProvider():Renderer{
    val applicationContext = LocalContext.current.applicationContext
    // With no keys, the lookup runs once, and recomposition keeps the result.
    return remember {
        applicationContext.provideInstance<ConfigFlowSource>().getConfigFlow()
    }
}
