/*
 * Supplies a new mutable state seeded with the given category string each time it is invoked.
 */
package clip.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CategoryStateProvider(val category: String) : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(category)
    }
}
