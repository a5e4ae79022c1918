package com.lanvora.lib.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's border ([app.theme3.Borders], kept there as a packed colour and a dp number) as
 * Compose values.
 */
@Immutable
class Borders(borders: app.theme3.Borders) {
    val primary: Border = Border(borders.value.width.dp, Color(borders.value.color.toULong()))
}

/** One border: its width and colour. */
@Immutable
class Border(val width: Dp, val color: Color)
