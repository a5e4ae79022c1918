/*
 * Holds a serializable pair of theme builders under the keys light and dark, plus an optional
 * name, and turns them into a UiTheme for a chosen theme mode.
 */
package com.torsano.domain.entities.theme.builders

import app.theme2.ThemeMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class UiThemeBuilder(
    var name: String? = null,
    @SerialName("light")
    var lightBuilder: ThemeBuilder = ThemeBuilder(),
    @SerialName("dark")
    var darkBuilder: ThemeBuilder = ThemeBuilder()
) {

    fun build(themeType: ThemeMode): UiTheme {
        val lightResolved = lightBuilder.toTheme(false, "light")
        val darkResolved = darkBuilder.toTheme(true, "dark")

        // Single-mode choices put the same resolved theme in both slots, so LIGHT_ONLY yields
        // light for both, while both variants are still resolved on every call.
        return when (themeType) {
            ThemeMode.LIGHT_ONLY -> UiTheme(lightResolved, lightResolved, name)
            ThemeMode.DARK_ONLY -> UiTheme(darkResolved, darkResolved, name)
            ThemeMode.LIGHT_AND_DARK -> UiTheme(lightResolved, darkResolved, name)
        }
    }
}
