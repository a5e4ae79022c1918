package app.category.navigation

import android.content.Intent
import androidx.navigation.NavDeepLinkDslBuilder

/** Configures a deep link supported by navigation compose for the given uri pattern with the view action */
internal fun NavDeepLinkDslBuilder.DeepLinkConfig(uriPattern: String) {
    // Only links matching this pattern that are sent with ACTION_VIEW are routed here.
    this.uriPattern = uriPattern
    action = Intent.ACTION_VIEW
}
