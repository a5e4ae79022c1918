/*
 * Draws the account screen body as a full-size column, filled with the theme background colour,
 * that holds a single lazy list. The list's items come from a FrontendAdsLazyColumnLambda built
 * from the navigator and view model. The incoming padding becomes the list's content padding
 * rather than the column's, so items can scroll beneath the edges while the first and last still
 * rest clear of them.
 */
package account.settings.view

import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.AccountViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.verticalArrangmentWithLastItemBottomAligned
import database.dao.modular.FrontendAdsLazyColumnLambda

class AccountScreenContent constructor(
    val navigator: AccountViewState,
    val viewModel: AccountViewModel
)
{
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val theme = AppTheme.colors
        val modifier1 = Modifier
            .fillMaxSize()
            .background(theme.background,RectangleShape)
        Column(
            modifier = modifier1,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Keyed on navigator and viewModel, remember keeps the same content object across
            // recompositions and builds a new one only when either key changes.
            val list: FrontendAdsLazyColumnLambda = remember(navigator, viewModel) {
                FrontendAdsLazyColumnLambda(1, navigator, viewModel)
            }
            // weight(1f, fill = true) gives the list all height the column has left, bounding it
            // so it can scroll.
            LazyColumn(
                modifier = Modifier.weight(weight = 1f, fill = true),
                contentPadding = innerPadding,
                verticalArrangement = verticalArrangmentWithLastItemBottomAligned(),
                content = list
            )
        }
    }

}
