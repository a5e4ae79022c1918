/*
 * Fixed 105 dp height for stories rows without a visible tile count.
 */
package app.ui.lists

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val TileHeightModifier: Modifier.() -> Modifier = { height(105.dp) }
