/*
 * Produces a clickable modifier with no visual indication whose click handler is a
 * DebouncedClickLambda fed by a remembered last-click time.
 */
package app.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class DebouncedClickModifier(private val onClick: () -> Unit) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        // The value is remembered so the last-click time survives recomposition. A fresh state on
        // each composition would reset the throttle every time.
        val lastClick = remember { mutableLongStateOf(0L) }
        // A null `indication` means there is no press feedback. `Role.Image` is exposed to
        // accessibility services.
        return Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = true, role = Role.Image, onClick = DebouncedClickLambda(lastClick, onClick))
    }
}
