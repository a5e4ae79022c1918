package app.content.read

import android.content.Context
import app.bridge3.AppBridge
import app.uri.UriFactory

/**
 * What ReadEffectHandler needs to navigate: the app bridge, the route builder and a context.
 */
class ReadDependencies(
    val appBridge: AppBridge,
    val uriFactory: UriFactory,
    val context: Context,
)
