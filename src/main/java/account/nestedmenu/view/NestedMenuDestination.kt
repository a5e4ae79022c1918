/*
 * Composable entry point of the nested menu. It obtains the view model from Hilt unless one is
 * passed, collects its state with lifecycle awareness to render NestedActionsItemScreen, and
 * forwards each side effect to NestedMenuEffectHandler together with the navigation callbacks,
 * context and consent manager.
 */
package account.nestedmenu.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.BackHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation6.NestedItemNavigation
import app.navigation6.WebViewNavigation
import app.web.MyDataNavigation
import account.menu.NestedMenuViewState
import account.menu.NestedMenuViewModel
import account.menu.NestedMenuAction
import privacy.ConsentManager
import app.ui.compose.collectThrottledSideEffect

@Composable
internal fun NestedMenuDestination(
    navigateBack: () -> Unit,
    navigator: NestedItemNavigation,
    destinationBuilder: WebViewNavigation,
    myData: MyDataNavigation,
    cmp: ConsentManager,
    viewModel: NestedMenuViewModel = hiltViewModel()
) {
    val context: Context = LocalContext.current
    val menuState: NestedMenuViewState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    NestedActionsItemScreen(menuState, viewModel)
    viewModel.collectThrottledSideEffect {
        // Each effect is cast to NestedMenuAction, so an effect of any other type throws.
        NestedMenuEffectHandler(
            it as NestedMenuAction,
            navigateBack, myData, cmp, context, destinationBuilder, navigator
        )
    }
    // Back presses are always intercepted and routed through the view model instead of calling the
    // navigateBack parameter directly.
    BackHandler(true) {
        viewModel.navigateBack()
    }
}
