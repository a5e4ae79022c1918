/*
 * A placement lambda that places nothing and returns at once.
 */
package app.syvetia

import androidx.compose.ui.layout.Placeable

internal object EmptyLayoutBlock : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = Unit
}
