package placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A loading placeholder that fills [modifier]'s bounds with the shimmering placeholder shape. */
@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    Box(modifier.insertPlaceholder())
}
