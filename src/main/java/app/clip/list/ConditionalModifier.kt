package app.clip.list

import androidx.compose.ui.Modifier
import ui.modifier.ModifierSpec
import ui.modifier.withSpec

/**
 * Applies the stored spec on top of the incoming modifier.
 */
class ConditionalModifier(private val modifier: ModifierSpec) : (Modifier) -> Modifier {
    override fun invoke(self: Modifier): Modifier = self.withSpec(modifier)
}
