/*
 * Bundles a held value with an integer selector as a one-argument function; invoke casts the held
 * value and the argument to whatever the chosen branch needs, and a wrong type fails with
 * ClassCastException.
 */
package badge.model

import androidx.compose.ui.layout.Placeable
import org.orbitmvi.orbit.syntax.IntentContext

class FunctionAdapter(
    @JvmField val nativeFunction: Any?,
    @JvmField val arity: Int,
) : (Any?) -> Any? {

    // arity selects which of the wrapped bodies runs
    override fun invoke(value: Any?): Any? {
        return when (arity) {
            // Copies the state with itemCount set to the held list's size, so a list of 3 entries
            // gives itemCount 3.
            0 -> ((value as IntentContext<*>).state as GamificationUiState)
                .copy(itemCount = (nativeFunction as List<*>).size)
            1 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.h_2(
                nativeFunction as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2
            )
            else -> {
                // Places the held Placeable at offset 0, 0, then yields Unit.
                with(value as Placeable.PlacementScope) { (nativeFunction as Placeable).place(0, 0) }
                Unit
            }
        }
    }
}
