package app.theme.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The brand colour (ThemeColors.brandColor) as a view's colour int. */
val brandColor: Int get() = Color(ThemeColors.brandColor.toULong()).toArgb()
