/*
 * Renders the nested account menu as a Scaffold. Its top bar shows the view state's title and
 * navigates back through the view model, and its body comes from NestedActionsRowContent.
 * NestedActionsItem draws one settings entry by choosing a row composable from the entry's model
 * type. For tappable rows, it wires a click handler built from the entry and the view model.
 */
package account.nestedmenu.view

import account.menu.NestedMenuViewModel
import account.menu.NestedMenuViewState
import account.model.AccountInAppDestinationItemModel
import account.model.AccountLabelItemModel
import account.model.AccountNestedItemModel
import account.model.AccountNestedSectionItemModel
import account.model.AccountSwitchItemModel
import account.model.AccountWebViewItemModel
import account.model.SettingsEntry
import account.settings.view.AccountInAppDestinationItem
import account.settings.view.AccountLabel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.appbar.DefaultTopAppBar

/**
 * Label entries get horizontal padding and no click. The four destination-style entry types all
 * use AccountInAppDestinationItem and differ only in which action object handles the tap.
 */
@Composable
internal fun NestedActionsItem(
    item: SettingsEntry,
    navController: NestedMenuViewModel,
    modifier: Modifier
) {
    when (item) {
        is AccountLabelItemModel -> {
            val spacing = AppTheme.spacing
            AccountLabel(modifier = modifier.padding(horizontal = spacing.largeSpacing),
            title = item.title)
        }
        is AccountInAppDestinationItemModel -> {
            val spacing = AppTheme.spacing
            // The handler is remembered on both item and navController, so it is rebuilt only when
            // either one changes. Because clickable comes before padding, the padded start area is
            // tappable too. Only this branch passes a subtitle.
            AccountInAppDestinationItem(
                title = item.title,
                modifier = modifier.clickable(onClick = remember(item, navController) { ItemSelectAction(navController, item) }).padding(start = spacing.largeSpacing),
                subtitle = item.subtitle,
            )
        }
        is AccountWebViewItemModel -> {
            val spacing = AppTheme.spacing
            AccountInAppDestinationItem(
                title = item.title,
                modifier = modifier.clickable(onClick = remember(item, navController) { ItemToggleAction(navController, item) }).padding(start = spacing.largeSpacing)
            )
    }
    is AccountNestedItemModel -> {
    val spacing = AppTheme.spacing
        AccountInAppDestinationItem(
            title = item.title,
            modifier = modifier.clickable(onClick = remember(item, navController) { ItemDeleteAction(navController, item) }).padding(start = spacing.largeSpacing)
        )
    }
    is AccountNestedSectionItemModel -> {
    val spacing = AppTheme.spacing
        AccountInAppDestinationItem(
            title = item.title,
            modifier = modifier.clickable(onClick = remember(item, navController) { ItemMoveAction(navController, item) }).padding(start = spacing.largeSpacing)
            )
    }
        is AccountSwitchItemModel -> {
        }
    }
}

@Composable
internal fun NestedActionsItemScreen(
    viewState: NestedMenuViewState,
    viewModel: NestedMenuViewModel,
    modifier: Modifier = Modifier
) {
    // The content lambda passes the Scaffold's inner padding, which accounts for the top bar, to
    // the composable lambda returned by NestedActionsRowContent.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { DefaultTopAppBar(viewState.title, viewModel::navigateBack) },
        containerColor = AppTheme.colors.background,
        content = { NestedActionsRowContent(viewState, viewModel).invoke(it) },
    )
}
