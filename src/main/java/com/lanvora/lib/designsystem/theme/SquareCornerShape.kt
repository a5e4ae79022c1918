package com.lanvora.lib.designsystem.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * A corner-based shape with square (zero-radius) corners.
 */
fun SquareCornerShape(): CornerBasedShape = RoundedCornerShape(0.dp)
