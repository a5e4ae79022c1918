package app.units

import androidx.compose.ui.unit.TextUnit

/** A text size in sp (units.textUnitOf). */
fun scaledSp(value: Int): TextUnit = units.textUnitOf(value)
