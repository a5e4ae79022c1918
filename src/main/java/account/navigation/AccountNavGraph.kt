package account.navigation

import account.nestedmenu.view.NestedMenuDestination
import account.settings.view.AccountDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation6.NestedItemNavigation
import app.navigation6.WebViewNavigation
import app.uri.UriFactory
import app.web.MyDataNavigation
import navigation.NavArguments
import privacy.ConsentManager

/**
 * The screens of the "account-graph": the account settings screen at "account", and the nested
 * menu a settings row opens, on the route the bridge's sendTypedMessage builds.
 */
internal fun accountNavGraph(
    navigateBack: () -> Unit,
    navigateToEntryPoints: () -> Unit,
    navigateToNestedItem: NestedItemNavigation,
    openWebViewWindow: WebViewNavigation,
    onInteraction: () -> Unit,
    navigateToSettings: MyDataNavigation,
    cmp: ConsentManager,
    destinationBuilder: UriFactory,
): NavGraphBuilder.() -> Unit = {
    composable(route = "account") {
        AccountDestination(
            navigateBack,
            navigateToEntryPoints,
            navigateToNestedItem,
            openWebViewWindow,
            onInteraction,
        )
    }
    composable(
        route = destinationBuilder.buildPathTemplate("account/nested-menu", "nested_item_id", "nested_item_type"),
        arguments = NavArguments.entriesFromNames(listOf("nested_item_id", "nested_item_type")),
    ) {
        NestedMenuDestination(
            navigateBack,
            navigateToNestedItem,
            openWebViewWindow,
            navigateToSettings,
            cmp,
        )
    }
}
