package account.nestedmenu.view

import account.menu.DefaultMenuItem
import account.menu.LogoutMenuItem
import account.menu.MoveToNestedMenu
import account.menu.MoveToWebView
import account.menu.SettingsMenuItem
import account.model.SettingsRowType
import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.bridge3.AppBridge
import app.feed.text.UriDecoder
import app.feed2.FeedType
import app.navigation6.NestedItemNavigation
import app.navigation6.WebViewNavigation
import app.uri.UriBuilderContract
import app.uri.UriFactory
import app.web.MyDataNavigation
import com.lanvora.content.ContentApplication
import garretix.view.IdentityOrIgnoreLambda
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages

@RunWith(RobolectricTestRunner::class)
class NestedMenuEffectHandlerTest {

    @get:Rule
    val logged = LoggedMessages()

    /** Records the bridge calls the navigation adapters make (the project has no built AppBridge). */
    private class RecordingBridge : AppBridge {
        val calls = mutableListOf<String>()
        override fun isReady() = true
        override fun sendMessage(value: String, namespace: UriFactory) {}
        override fun sendTypedMessage(value: String, typeKey: SettingsRowType, namespace: UriFactory) { calls += "typed $value $typeKey" }
        override fun reset() {}
        override fun clear() {}
        override fun readString(namespace: String, key: UriFactory) = ""
        override fun storeValue(namespace: String, key: String, value: UriFactory) {}
        override fun showDialog(dialog: IdentityOrIgnoreLambda) {}
        override fun dispatchEvent(categoryKey: FeedType, eventAction: UriFactory) {}
        override fun notifyChange(category: String, action: String, label: UriFactory) {}
        override fun trackEvent(category: String, action: String, label: String, value: String, key: String, factory: UriFactory) {}
        override fun resolveValue(fallback: String, eventCategory: String, eventAction: String?, eventLabel: UriFactory) = fallback
        override fun requestAction(key: String, keyName: UriFactory) {}
        override fun updateFlags(value: String, isEnabled: Boolean?, isSelected: Boolean?, isLongPress: Boolean?) {}
        override fun openWindow(value: String, isDismissed: Boolean, isActive: Boolean, isEnabled: String, namespace: Context, isSelected: UriBuilderContract) {
            calls += "window $value $isDismissed $isActive $isEnabled"
        }
        override fun reportError(namespace: String, key: (Throwable) -> Unit) {}
        override fun close() { calls += "close" }
        override fun setEventListener(isActive: NavHostController) {}
    }

    /** Each menu effect reaches its own navigation call, and only that one. */
    @Test
    fun routesEachEffectToItsNavigation() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        val bridge = RecordingBridge()
        val uris = UriFactory(UriDecoder(), "lanvora")
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        var backs = 0
        suspend fun handle(action: account.menu.NestedMenuAction) = NestedMenuEffectHandler(
            action, { backs++ }, MyDataNavigation(bridge), app.cmp, activity,
            WebViewNavigation(bridge, activity, uris), NestedItemNavigation(bridge, uris),
        )

        handle(DefaultMenuItem.INSTANCE)
        handle(MoveToWebView(title = "Help", isDarkTheme = false, url = "help-page"))
        handle(MoveToNestedMenu("n1", SettingsRowType.SECTION))
        handle(SettingsMenuItem.INSTANCE)
        assertEquals(1, backs)
        assertEquals(listOf("window Help false true help-page", "typed n1 SECTION", "close"), bridge.calls)

        handle(LogoutMenuItem.INSTANCE)
        assertEquals(3, bridge.calls.size)
        assertEquals(1, backs)
        assertTrue(logged.messages.toString(), logged.messages.any { "Trying to show Consent Screen" in it })
    }
}
