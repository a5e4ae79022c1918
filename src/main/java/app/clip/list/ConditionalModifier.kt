/*
 * Appends the captured modifier after the receiving one through Modifier.then.
 */
package app.clip.list

import androidx.compose.ui.Modifier

class ConditionalModifier(private val modifier: Modifier) : (Modifier) -> Modifier {
    override fun invoke(self: Modifier): Modifier = self.then(modifier)
}
