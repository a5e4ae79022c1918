package navactions

import android.app.Activity
import app.bridge3.AppBridge
import app.uri.UriFactory

/**
 * What the category screen needs to navigate: the app bridge, the route builder and the activity
 * (custom tabs and web windows open from it).
 */
class CategoryNavigation(
    val navigator: AppBridge,
    val destinationBuilder: UriFactory,
    val activity: Activity,
)
