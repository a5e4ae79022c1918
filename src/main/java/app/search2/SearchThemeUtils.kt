package app.search2

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.torsano.R
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Apply [TextCaseTheme] to [text] per the given [UiTheme.Theme.ButtonsTheme] override.
 * A null theme or any other case leaves [text] unchanged.
 */
internal fun applyButtonTextCase(
    text: String,
    theme: UiTheme.Theme.ButtonsTheme?,
): String =
    when (theme?.textCase) {
        // Uses Kotlin's default-locale-free uppercase, so results match across device locales.
        TextCaseTheme.UPPER -> text.uppercase()
        TextCaseTheme.LOWER -> text.lowercase()
        else -> text
    }

/**
 * Apply [TextCaseTheme] to [text] per the app-level `l.a.d` setting.
 */
internal fun applyThemeTextCase(
    text: String,
    theme: UiTheme.Theme,
): String =
    when (theme.search.searchTextTheme.textCase) {
        // Reads the app-wide text case, unlike applyButtonTextCase which takes a nullable
        // per-button override.
        TextCaseTheme.UPPER -> text.uppercase()
        TextCaseTheme.LOWER -> text.lowercase()
        else -> text
    }

/**
 * Resolves the light or dark theme color resource for [theme].
 */
internal fun resolveThemeColor(
    theme: UiTheme.Theme,
    context: Context,
): Int {
    val resId =
        if (theme.isDark) {
            // A true j selects the light color and false selects dark; the same j picks the
            // spinner color in SearchScreenLayout.
            R.color.story_light_theme
        } else {
            R.color.story_dark_theme
        }
    // A null theme makes the lookup use the context's own resources without a theme overlay.
    return ResourcesCompat.getColor(context.resources, resId, null)
}
