package app.ui.lists

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Reports true while a press is held and false once it ends
internal suspend fun PointerInputScope.StorytellerRowSelectionEffect(onFocusChanged: (Boolean) -> Unit) {
    // The release step runs whether the press ends normally or is cancelled, so false always
    // follows true.
    detectTapGestures(onPress = {
        onFocusChanged(true)
        tryAwaitRelease()
        onFocusChanged(false)
    })
}
