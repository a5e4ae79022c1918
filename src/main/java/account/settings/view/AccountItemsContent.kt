/*
 * Draws one lazy-list row by taking the entry at the given index and rendering it with AccountItem
 * at full width, bound to the shared view model.
 */
package account.settings.view

import account.model.SettingsEntry
import account.settings.viewmodel.AccountViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AccountItemsContent constructor(
    val items: List<SettingsEntry>,
    val viewModel: AccountViewModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The index must be in 0 until items.size, or List.get throws IndexOutOfBoundsException.
        val item1 = items[index]
     AccountItem(
            item = item1,
            viewModel = viewModel,
            modifier = Modifier.fillMaxWidth()
        )
    }

}
