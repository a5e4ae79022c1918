package account.settings.viewmodel

import account.model.AccountInAppDestinationItemModel
import account.model.AccountModel
import account.model.SettingsSection.APP_NOTIFICATION_SETTINGS
import account.model.SettingsSection.ENTRY_POINTS
import account.model.SettingsSection.IN_APP_UPDATES
import account.model.SettingsSection.PRIVACY_SETTINGS
import account.model.SettingsSection.RESET_MY_DATA
import account.model.SettingsSection.UNSPECIFIED
import account.settings.view.AccountActions
import analytics3.FirebaseUserPropertiesTracker
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import app.account.AccountRepositoryHolder
import app.adslot.AdSlot
import app.callbacks2.LoadCallback
import app.datastore.AppPreferences
import app.ixrelix.InAppUpdater
import app.ixrelix.UpdateSheetVisibilityCollector
import app.notifications2.NotificationSyncUseCase
import app.notifications2.WakeupTopicsSubscriber
import navigation4.BriefingDestination
import navigation4.Destination
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.CoroutineDispatcher
import settings.analytics.SettingsAnalytics

internal class AccountViewModel(
    private val settingsRepository: AccountRepositoryHolder,
    private val accountPreferences: NotificationSyncUseCase,
    private val inAppUpdater: InAppUpdater,
    private val accountStore: CoroutineDispatcher,
    internal val navigator: SettingsNavigator,
    private val eventLogger: FirebaseUserPropertiesTracker,
    private val appContext: NotificationManagerCompat,
    private val adViewProvider: AdSlot,
    private val entryPointsSwitch: LoadCallback,
    private val settingsFlags: WakeupTopicsSubscriber,
) : ViewModel(), ContainerHost<AccountViewState, AccountViewEvent>, AccountActions {

    /**
     * Three loaders start when the container is created, so data loading begins before any user
     * action.
     */
    override val container: Container<AccountViewState, AccountViewEvent> =
        container(initialState = AccountViewState.DEFAULT) {
            launchAction { GetViewDataLoader(accountStore).invoke(this) }
            launchAction {
                // Defaults to false, so the update sheet is treated as not pending until a stored
                // value says otherwise.
                inAppUpdater.preferences.observeValue(AppPreferences.inAppUpdateIsPending, false).collect(
                    UpdateSheetVisibilityCollector(inAppUpdater),
                )
            }
            launchAction { PendingUpdatesLoader(adViewProvider).invoke(this) }
        }

    /**
     * Returns the same instance for a BriefingDestination route; otherwise it always builds a new
     * model, even when nothing is removed.
     */
    private fun AccountModel.removeIxreLixItem(route: Destination): AccountModel {
        if (route is BriefingDestination) return this@removeIxreLixItem
        // Only the first item routed to IN_APP_UPDATES is removed; any later duplicates stay.
        val inAppUpdateItem = accountItems.firstOrNull {
            it is AccountInAppDestinationItemModel &&
                it.type == IN_APP_UPDATES
        }

        val queue = this.accountItems.toMutableList()
        if (inAppUpdateItem != null) { queue.remove(inAppUpdateItem) }
        // Version and myDataModel are carried over unchanged; only the item list differs.
        return AccountModel(queue, myDataModel, version = this@removeIxreLixItem.version)
    }

    /**
     * Queried on every call, so it reflects changes the user makes in system settings.
     */
    fun notificationsEnabled(): Boolean = appContext.areNotificationsEnabled()

    override fun onCloseClicked() {
        launchAction {
            // The close event is tracked before the side effect is posted.
            navigator.trackSettingsClose(page = "main", closeType = SettingsAnalytics.CloseType.CLOSE)
            postSideEffect(AdItemLambda)
        }
    }

    // Container function
    private fun launchAction(block: suspend Syntax<AccountViewState, AccountViewEvent>.() -> Unit): Job {
        return intent(
            true,
            block,
        )
    }

    fun onAccountItemClicked(item: AccountInAppDestinationItemModel) {
        launchAction {
            // Every click is tracked first, including routes that do nothing else.
            navigator.openTitle(item.title)

            // Exhaustive over the entries; a new entry will not compile until it is handled here.
            when (item.type) {
                RESET_MY_DATA -> Unit
                ENTRY_POINTS -> postSideEffect(ArticleDismissLambda)
                PRIVACY_SETTINGS -> Unit
                UNSPECIFIED -> Unit
                IN_APP_UPDATES -> {
                    // Depends on the current state: a BriefingDestination posts a side effect,
                    // anything else reduces with a navigation event.
                    if (state.inAppUpdateState is BriefingDestination) { postSideEffect(ArticleItemLambda) } else { reduce(
                        NavigateEvent(),
                    ) }
                }
                APP_NOTIFICATION_SETTINGS -> Unit
            }
        }
    }

    override fun onVersionClicked() {
        launchAction {
            reduce(AdClickLambda())
        }
    }

    override fun onDismissRequest() {
        launchAction {
            reduce(AdRequestLambda())
        }
    }

    override fun onVersionLongClicked() {
        launchAction {
            postSideEffect(SponsoredItemLambda)
        }
    }
}
