/*
 * Builds a Modifier by applying ActionButton to Modifier, with the given content lambda wrapped in
 * MultiAction0Lambda along with the argument 1.
 */
package app.clip.components

import androidx.compose.ui.Modifier
import app.player.MultiAction0Lambda
import app.ui.components.ActionButton

private class AdLoaderFactory(private val content: () -> Unit) : Function0<Any?> {
    override fun invoke(): Any? {
        return Modifier.ActionButton(content = MultiAction0Lambda(content, 1))
    }
}
