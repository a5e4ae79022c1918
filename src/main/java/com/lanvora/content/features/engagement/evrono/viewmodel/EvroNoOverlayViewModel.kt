/*
 * Backs an infobar overlay whose state starts at EvroNoState.Initial and is loaded from the state
 * provider when the container is created. InfobarActions and InfobarDelegate are delegated to the
 * injected objects. Those objects are also kept privately so that callbacks can use them inside
 * intents. Each UI callback becomes an intent, and link clicks wait for consent before posting a
 * side effect.
 */
package com.lanvora.content.features.engagement.evrono.viewmodel

import androidx.lifecycle.ViewModel
import consent.ConsentStore
import dismissal.DismissalStore
import infobarcallbacks.InfobarCallbacks
import infobardelegate.DefaultInfobarDelegate
import infobardelegate.InfobarDelegate
import infobarstate.InfobarStateProvider
import infobarstate.InfobarStateSource
import mvi.StateHost
import mvisyntax.intent
import mvisyntax.postSideEffect
import mviviewmodel.stateContainer
import overlays.OverlayRepository
import evrono.InfobarActions
import evrono.InfobarActionsImpl
import evrono.InfobarDismissedEffect
import evrono.OpenInfobarLinkEffect
import evrono.EvroNoEffect
import evrono.EvroNoState

class EvroNoOverlayViewModel(
    private val infobarRepository: OverlayRepository,
    private val consentStore: ConsentStore,
    infobarActions: InfobarActionsImpl,
    infobarDelegate: DefaultInfobarDelegate,
    infobarState: InfobarStateProvider,
    private val dismissalStore: DismissalStore
) : ViewModel(), StateHost<EvroNoState, EvroNoEffect>, InfobarActions by infobarActions,
    InfobarDelegate by infobarDelegate,
    InfobarCallbacks {

    /**
     * Private copies of the delegated constructor arguments, typed as their interfaces, used by
     * the callback bodies below.
     */
    private val infobarActions: InfobarActions = infobarActions
    private val infobarDelegate: InfobarDelegate = infobarDelegate
    private val infobarState: InfobarStateSource = infobarState

    override val container = stateContainer<EvroNoState, EvroNoEffect>(EvroNoState.Initial) {
        infobarState.load()
    }

    override fun onExploreClicked() {
        intent {
            infobarActions.onButtonClick(state.overlay.buttonText)
            // Launched from inside the first intent, so the explore notification starts only after
            // onButtonClick has returned.
            intent {
                infobarDelegate.notifyExploreClicked()
            }
        }
    }

    /**
     * For a link click without a URL, this waits for consent, sends the link text, then posts
     * InfobarDismissedEffect.
     */
    override fun onInfobarLinkClick(linkText: String) {
        intent {
            consentStore.awaitConsent()
            infobarActions.sendInfobarLink(linkText)
            postSideEffect(InfobarDismissedEffect)
        }
    }

    /**
     * Same as the overload above but posts OpenInfobarLinkEffect carrying the URL instead.
     */
    override fun onInfobarLinkClick(url: String, linkText: String) {
        intent {
            consentStore.awaitConsent()
            infobarActions.sendInfobarLink(linkText)
            postSideEffect(OpenInfobarLinkEffect(url))
        }
    }

    /**
     * Calls the actions directly in the caller's coroutine, unlike onInfobarShow, which wraps the
     * same call in an intent.
     */
    override suspend fun showInfobar() {
        infobarActions.showInfobar()
    }

    override fun onInfobarClose() {
        intent {
            // The dismissal is recorded before the infobar itself is dismissed.
            dismissalStore.markDismissed()
            infobarActions.dismissInfobar()
        }
    }

    override fun onInfobarShow() {
        intent {
            infobarActions.showInfobar()
        }
    }

    override fun onOverlayShown() {}
}
