/*
 * Translates one menu side effect into navigation: the DefaultMenuItem instance calls
 * navigateBack, MoveToWebView passes title, dark theme flag and URL to onMessage, MoveToNestedMenu
 * passes the nested item id and type to onEvent, SettingsMenuItem invokes onRefresh, and
 * LogoutMenuItem shows the consent manager's privacy options. An action matching no branch does
 * nothing.
 */
package account.nestedmenu.view

import android.content.Context
import app.navigation6.NestedItemNavigation
import app.navigation6.WebViewNavigation
import app.web.MyDataNavigation
import account.menu.DefaultMenuItem
import account.menu.LogoutMenuItem
import account.menu.MoveToNestedMenu
import account.menu.MoveToWebView
import account.menu.SettingsMenuItem
import account.menu.NestedMenuAction
import privacy.ConsentManager

internal suspend fun NestedMenuEffectHandler(
    input: NestedMenuAction,
    navigateBack: () -> Unit,
    onRefresh: MyDataNavigation,
    cmp: ConsentManager,
    context: Context,
    onMessage: WebViewNavigation,
    onEvent: NestedItemNavigation
) {
    when (input) {
        DefaultMenuItem.INSTANCE -> navigateBack()
        is MoveToWebView -> {
            onMessage(
                input.title,
                input.isDarkTheme,
                input.url
            )
        }

        is MoveToNestedMenu -> {
            onEvent(input.nestedItemId, input.type)
        }

        is SettingsMenuItem -> {
            onRefresh()
        }

        is LogoutMenuItem -> {
            cmp.showPrivacyOptions()
        }
    }
}
