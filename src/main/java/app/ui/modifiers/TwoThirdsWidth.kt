/*
 * Holds a modifier extension lambda that makes an element fill two thirds of its maximum width.
 */
package app.ui.modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

val TwoThirdsWidth: Modifier.() -> Modifier = { fillMaxWidth(2f / 3f) }
