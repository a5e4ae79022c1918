/*
 * Turns clicks on nested account menu entries into analytics calls and one-off Orbit side effects
 * that the screen acts on. Each listener callback runs as an Orbit intent, reads the current
 * NestedMenuState for tracking, then posts an action; none of the shown callbacks reduce state.
 * The container starts at NestedMenuState.Initial and runs stateHolder.nestedMenuInit() on
 * creation, so the state the callbacks read comes from that hook.
 */
package com.lanvora.content.features.account.nestedmenu.viewmodel

import account.AccountRepository
import accountmenu.AccountNestedActionItem
import accountmenu.AccountNestedSectionItem
import accountmenu.InAppDestination
import accountmenu.InAppDestinationType
import accountmenu.NestedItemType
import accountmenu.WebViewItem
import analytics.BaseAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.Locale
import listener.NestedMenuListener
import navigation.NavArgs
import nestedmenu.ItemClickedAction
import nestedmenu.NavigateBackAction
import nestedmenu.NestedMenuAction
import nestedmenu.NestedMenuAnalytics
import nestedmenu.NestedMenuState
import nestedmenu.OpenSourceAction
import nestedmenu.PrivacySettingsAction
import nestedmenu.ResetMyDataAction
import nestedmenu.WebViewAction
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import savedstate.StateHolder

class NestedMenuViewModel(
    savedStateHandle: SavedStateHandle,
    args: NavArgs,
    private val accountRepository: AccountRepository,
    private val analytics: NestedMenuAnalytics
) : ViewModel(), ContainerHost<NestedMenuState, NestedMenuAction>, NestedMenuListener {

    /**
     * Built from the saved state handle and navigation args; the container uses it only as its
     * creation hook.
     */
    private val stateHolder = StateHolder(savedStateHandle, args)
    override val container: Container<NestedMenuState, NestedMenuAction> =
        container(NestedMenuState.Initial) { stateHolder.nestedMenuInit() }

    override fun onWebViewItemClicked(item: WebViewItem) = intent {
        analytics.trackItemClick(state, item.title)
        postSideEffect(WebViewAction(item.title, item.url, item.id))
    }

    override fun onInAppDestinationClicked(item: InAppDestination) = intent {
        analytics.trackItemClick(state, item.title)

        // Only three destinations map to an action; any other yields null, so the click is tracked
        // but nothing is posted.
        val action = when (item.destination) {
            InAppDestinationType.OPEN_SOURCE -> {
                val sceneName = state.screenName
                sceneName?.also {
                    // With screenName "Settings" the event name is "settings:open source";
                    // Locale.ROOT keeps the lowercasing the same on every device locale.
                    analytics.trackEvent("%s:open source".format(it.lowercase(Locale.ROOT)), false)
                }
                OpenSourceAction(item.title)
            }

            InAppDestinationType.RESET_MY_DATA -> ResetMyDataAction

            InAppDestinationType.PRIVACY_SETTINGS -> PrivacySettingsAction

            else -> null
        }

        action?.let {
            postSideEffect(it)
        }
    }

    /**
     * This and the section handler post the same action type with the item id; only NestedItemType
     * tells the receiver which kind was clicked.
     */
    override fun onAccountNestedActionItemClicked(item: AccountNestedActionItem) = intent {
        analytics.trackItemClick(state, item.title)
        postSideEffect(ItemClickedAction(item.id, NestedItemType.ACTION_ITEM))
    }

    override fun onAccountNestedSectionItemClicked(item: AccountNestedSectionItem) = intent {
        analytics.trackItemClick(state, item.title)
        postSideEffect(ItemClickedAction(item.id, NestedItemType.SECTION))
    }

    override fun navigateBack() = intent {
        // The close is only tracked when the screen has a name
        state.screenName?.let {
            analytics.trackClose(it.lowercase(Locale.ROOT), BaseAnalytics.CloseType.BACK)
        }
        // Posted even when screenName is null and the close went untracked.
        postSideEffect(NavigateBackAction)
    }
}
