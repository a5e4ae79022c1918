package com.lanvora.lib.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's shadow ([app.theme3.Shadows], kept there as a packed colour and a dp number) as
 * Compose values; [small] is its first (and only kept) level.
 */
@Immutable
class Shadows(shadows: app.theme3.Shadows) {
    val small: Shadow = Shadow(shadows.level.elevation.dp, Color(shadows.level.color.toULong()))
}

/** One shadow: its elevation and colour. */
@Immutable
class Shadow(val elevation: Dp, val color: Color)
