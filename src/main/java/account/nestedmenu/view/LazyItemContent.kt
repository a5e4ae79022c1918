/*
 * Composable content for one lazy list row: for a given index it renders the entry at that
 * position with NestedActionsItem at full width, and an index outside items throws
 * IndexOutOfBoundsException.
 */
package account.nestedmenu.view

import account.menu.NestedMenuViewModel
import account.model.SettingsEntry
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LazyItemContent(
    val items: List<SettingsEntry>,
    val viewModel: NestedMenuViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        NestedActionsItem(items[index], viewModel, Modifier.fillMaxWidth())
    }
}
