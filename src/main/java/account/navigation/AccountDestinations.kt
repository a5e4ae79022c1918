package account.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import mydata.view.MyDataDestination

/**
 * The account screens registered directly on the host graph, outside "account-graph": the my
 * data screen that MyDataNavigation opens through the bridge.
 */
fun NavGraphBuilder.accountDestinations(navigateBack: () -> Unit) {
    composable(route = "account/my-data") {
        MyDataDestination(navigateBack)
    }
}
