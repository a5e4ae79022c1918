package dimens

import androidx.compose.ui.unit.dp

/** Sizes of the native ads' views: the corner radius of their background image. */
object AdDimens {
    val cornerRadius = 8.dp
}
