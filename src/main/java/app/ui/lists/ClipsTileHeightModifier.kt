/*
 * Supplies a fixed 105 dp height modifier for clip rows.
 */
package app.ui.lists

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ClipsTileHeightModifier: Modifier.() -> Modifier = { height(105.dp) }
