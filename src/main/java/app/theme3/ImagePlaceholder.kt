package app.theme3

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The fill shown where an image could not be loaded: a light grey, fixed whatever the scheme. */
public val ColorScheme.imagePlaceholder: Color
    @Composable get() = Color(0xFFE0E0E0)
