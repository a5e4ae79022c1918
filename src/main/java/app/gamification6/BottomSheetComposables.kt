/*
 * Supplies the empty default used for the sheet's overlay slot.
 */
package app.gamification6

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val sheetLambda: @Composable BoxScope.() -> Unit = {}
