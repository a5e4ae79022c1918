/*
 * Screen body that takes scaffold padding and lists the menu state's entries in a LazyColumn,
 * which fills the remaining height of its Column and applies the padding as content padding; each
 * entry is drawn by NestedActionsItem at full width.
 */
package account.nestedmenu.view

import account.menu.NestedMenuViewModel
import account.menu.NestedMenuViewState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class NestedActionsRowContent(
    val menuState: NestedMenuViewState,
    val viewModel: NestedMenuViewModel
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {

        Column {
            LazyColumn(
                Modifier.weight(1.0f), contentPadding = innerPadding
            ) {
                val items = menuState.items
                items(
                    items.size, contentType = IndexedItemLambda(NullResultLambda, items)
                ) { index ->
                    NestedActionsItem(
                        items[index],
                        viewModel, Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
