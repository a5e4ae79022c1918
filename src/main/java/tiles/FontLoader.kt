@file:JvmName("FontLoader")

package tiles

import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.util.Log
import android.view.Gravity
import android.view.View.TEXT_ALIGNMENT_TEXT_END
import android.view.View.TEXT_ALIGNMENT_VIEW_END
import android.view.View.TEXT_ALIGNMENT_VIEW_START

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily
import androidx.core.content.res.ResourcesCompat

import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontFile
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontResource
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight

/**
 * Creates a Typeface from a Storyteller font configuration.
 *
 * - [StorytellerFont.FontFile]: loads a custom font packaged in the app's assets
 *   directory, matched by weight.
 * - [StorytellerFont.FontResource]: loads a font resource from the application's
 *   resources, then wraps it at the requested weight.
 * - null font: returns null.
 *
 * When the font cannot be loaded, a weight-adjusted, non-italic variant of the
 * system default typeface is returned.
 */
fun createTypeface(
    font: StorytellerFont?,
    context: Context,
    weight: StorytellerFontWeight,
): Typeface? {

    // System default for fallback
    val defaultTypeface = when {
        // Weights of 600 and above start from the bold default, so the fallback keeps a bold base.
        weight.weight >= 600 -> Typeface.DEFAULT_BOLD
        else -> Typeface.DEFAULT
    }

    // Built before the branch so both font kinds share it; for example weight 700 gives a bold,
    // non-italic default.
    val fallbackTypeface = Typeface.create(defaultTypeface, weight.weight, false)

    return when (font) {
        is FontFile -> {
            loadCustomFont(context, font.path, font.fonts, weight) ?: fallbackTypeface
        }
        is FontResource -> {
            // Resource id 0 is never a valid resource, so getFont is skipped and the fallback is
            // used.
            val typeFace = if (font.resource != 0) {
                ResourcesCompat.getFont(context, font.resource)
            } else {
                null
            }
            // getFont may return null; either null case falls back to the weighted default.
            typeFace?.let { Typeface.create(it, weight.weight, false) }
                ?: fallbackTypeface
        }
        // With no font configured the caller gets null, not the fallback.
        null -> null
    }
}

/**
 * Reads the context from composition, so it can only be called from a composable.
 */
@Composable
fun getFontFamily(
    font: StorytellerFont?,
    weight: StorytellerFontWeight,
): ComposeFontFamily? {
    val context = LocalContext.current
    val typeface = createTypeface(font, context, weight)
    return typeface?.let { ComposeFontFamily(it) }
}

/**
 * Maps a START or END gravity (ignoring the TOP bits) to a text alignment.
 */
fun toTextAlignment(gravity: Int): Int {
    // Clears only the TOP bits; any other vertical bits stay and make the value match neither
    // START nor END.
    val horizontalGravity = gravity and Gravity.TOP.inv()

    return when (horizontalGravity) {
        // Anything other than an exact START or END maps to TEXT_ALIGNMENT_TEXT_END.
        Gravity.START -> TEXT_ALIGNMENT_VIEW_START
        Gravity.END -> TEXT_ALIGNMENT_VIEW_END
        else -> TEXT_ALIGNMENT_TEXT_END
    }
}

/**
 * Loads the asset font mapped to [targetWeight]; null when none is mapped or loading fails.
 */
fun loadCustomFont(
    context: Context,
    path: String,
    fonts: Map<StorytellerFontWeight, String?>,
    targetWeight: StorytellerFontWeight,
): Typeface? {
    // Weights without a file entry give null, leaving the fallback to the caller.
    val selectedFile = fonts[targetWeight] ?: return null
    // The path is relative to the assets directory, e.g. "fonts" plus "bold.ttf" becomes
    // "fonts/bold.ttf".
    val fullPath = "$path/$selectedFile"
    return try {
        val font = Font.Builder(context.assets, fullPath)
            .setWeight(targetWeight.weight)
            .build()

        val fontFamily = FontFamily.Builder(font).build()
        // Fonts.Builder, FontFamily and CustomFallbackBuilder need API 29 or later.
        Typeface.CustomFallbackBuilder(fontFamily).build()
    } catch (e: Exception) {
        // Failures are logged and turned into null so that a bad asset never crashes rendering.
        Log.e("StorytellerFontLoader", "Error loading font: $fullPath", e)
        null
    }
}
