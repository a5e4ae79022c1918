/*
 * Supplies a fresh mutable sheet-value state that starts at Hidden, plus one shared instance for
 * callers that need the factory as a function.
 */
package app.melsanex

import androidx.compose.material3.SheetValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@OptIn(ExperimentalMaterial3Api::class)
class HiddenSheetStateFactory : () -> MutableState<SheetValue> {
    override fun invoke(): MutableState<SheetValue> = mutableStateOf(SheetValue.Hidden)

    companion object {
        // Sharing is possible because invoke keeps no state, and each call still returns a new
        // state object.
        val instance = HiddenSheetStateFactory()
    }
}
