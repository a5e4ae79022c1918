package overlays

import androidx.compose.runtime.Composable
import app.clips.tv.BottomSheetErrorContent
import app.clips.tv.BottomSheetHeight

/**
 * The failed clip's overlay: while [visible], the clips' error content (title, message and a
 * button) covers the player, and its button calls [onRetry].
 */
@Composable
fun ClipErrorState(visible: Boolean, onRetry: () -> Unit) {
    if (visible) {
        BottomSheetErrorContent(sheetHeight = BottomSheetHeight.FULL, enabled = true, onRetryClick = onRetry)
    }
}
