package app.ui.modifiers

import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.Modifier

/**
 * Scales the width to two thirds, for example 300 wide becomes 200.
 */
val TwoThirdsWidth: Modifier.() -> Modifier = { b_2.a(this, 2f / 3f) }
