/*
 * Converts an optional Storyteller font into a Compose FontFamily by loading its typeface through
 * createTypeface, and returns null when no typeface comes back.
 */
package app.theme

import android.content.Context

import androidx.compose.runtime.Composable

import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight

import androidx.compose.ui.text.font.FontFamily


import tiles.createTypeface

@Composable
fun getComposeFontFamily(font: StorytellerFont?, context: Context): FontFamily? {
    // Only the regular weight is requested, so the resulting family wraps that single typeface.
    val typeface = createTypeface(
        font,
        context,
        StorytellerFontWeight.REGULAR,
    )

    // No font family when the typeface could not be loaded
    return typeface?.let { FontFamily(typeface) }
}
