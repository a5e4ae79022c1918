/*
 * Reads the stored theme name from user preferences and applies it through the DisplayConfigurer
 * hooks. getOrientation resolves that name as a theme attribute on the context, and
 * registerListener sets the activity theme to the style resource with that name.
 */
package app.theme4

import android.app.Activity
import android.content.Context
import app.device2.DisplayConfigurer
import app.device2.resolveThemeAttribute
import app.state.holder.CacheUserPreferencesDataSource

class AppThemeProvider(
    val storage: CacheUserPreferencesDataSource
) : DisplayConfigurer {
    // A missing or empty stored theme falls back to "DefaultTheme"
    override fun getOrientation(context: Context): Int {
        val themeName = storage.preferences.getString(
            "app_theme",
            "DefaultTheme"
        )?.takeIf { it.isNotEmpty() } ?: "DefaultTheme"
        return context.resolveThemeAttribute(themeName)
    }

    override fun registerListener(activity: Activity) {
        val themeName = storage.preferences.getString(
            "app_theme",
            "DefaultTheme"
        )?.takeIf { it.isNotEmpty() } ?: "DefaultTheme"
        // getIdentifier returns 0 when the package has no style of that name.
        activity.setTheme(
            activity.resources.getIdentifier(
                themeName,
                "style",
                activity.packageName
            )
        )
    }
}
