/*
 * A factory lambda that creates a new Compose MutableState starting at SheetValue.Hidden. Each
 * call gives a separate state object, so callers never share one.
 */
package app.clips.tv

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@OptIn(ExperimentalMaterial3Api::class)
object HiddenSheetValueFactory : () -> MutableState<SheetValue> {

    override fun invoke(): MutableState<SheetValue> = mutableStateOf(SheetValue.Hidden)
}
