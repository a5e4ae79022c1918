/*
 * Drives the account settings screen as an Orbit container. On start it collects the account data,
 * a stored pending-update flag and the in-app update sheet state. Each action method except
 * notificationsEnabled runs through launchAction, which either reduces AccountViewState or posts a
 * ViewAction side effect. Every time account data arrives, removeIxreLixItem filters it against
 * state.inAppUpdateState and drops the in-app updates row unless that state is a
 * BriefingDestination. onAccountItemClicked and onAccountNestedActionItemClicked first record the
 * clicked title through navigator and only then act.
 */
package account.settings.viewmodel

import account.model.AccountInAppDestinationItemModel
import account.model.AccountModel
import account.model.AccountNestedItemModel
import account.model.AccountNestedSectionItemModel
import account.model.AccountWebViewItemModel
import account.model.SettingsRowType
import account.model.SettingsSection.APP_NOTIFICATION_SETTINGS
import account.model.SettingsSection.ENTRY_POINTS
import account.model.SettingsSection.IN_APP_UPDATES
import account.model.SettingsSection.PRIVACY_SETTINGS
import account.model.SettingsSection.RESET_MY_DATA
import account.model.SettingsSection.UNSPECIFIED
import account.settings.view.AccountActions
import analytics3.FirebaseUserPropertiesTracker
import android.app.Activity
import androidx.activity.result.ActivityResult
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
import app.result3.DomainResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation4.BriefingDestination
import navigation4.Destination
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import settings.analytics.SettingsAnalytics

@HiltViewModel
internal class AccountViewModel @Inject constructor(
    private val settingsRepository: AccountRepositoryHolder,
    internal val accountPreferences: NotificationSyncUseCase,
    internal val inAppUpdater: InAppUpdater,
    private val accountStore: CoroutineDispatcher,
    internal val navigator: SettingsNavigator,
    internal val eventLogger: FirebaseUserPropertiesTracker,
    private val appContext: NotificationManagerCompat,
    internal val adViewProvider: AdSlot,
    internal val entryPointsSwitch: LoadCallback,
    internal val settingsFlags: WakeupTopicsSubscriber,
) : ViewModel(), ContainerHost<AccountViewState, ViewAction>, AccountActions {

    /**
     * The state starts as AccountViewState.DEFAULT. The block launches three independent
     * collectors, so account data, the pending flag and the sheet state update concurrently and
     * none of them waits for another.
     */
    override val container: Container<AccountViewState, ViewAction> =
        container(initialState = AccountViewState.DEFAULT) {
            launchAction {
                // Upstream collection runs on the injected accountStore dispatcher. Only
                // DomainResult.Success.Value results change state; any other result is ignored and
                // the previous accountModel stays.
                settingsRepository.accountRepository.flow().flowOn(accountStore).collect { result ->
                    if (result is DomainResult.Success.Value) {
                        // Filtering uses inAppUpdateState as it stands at this moment. A later
                        // sheetState change does not refilter a model that is already stored, so
                        // the row is removed again only on the next emission or on an
                        // IN_APP_UPDATES click.
                        reduce { state.copy(accountModel = result.value.removeIxreLixItem(state.inAppUpdateState)) }
                    }
                }
            }
            launchAction {
                // Reads the stored pending-update preference, which defaults to false when unset,
                // and hands each value to an UpdateSheetVisibilityCollector built on the same
                // inAppUpdater. Nothing is reduced here.
                inAppUpdater.preferences.get(AppPreferences.inAppUpdateIsPending, false).collect(
                    UpdateSheetVisibilityCollector<Boolean>(inAppUpdater),
                )
            }
            launchAction {
                // Each sheet state emission replaces inAppUpdateState, which both the filter and
                // the IN_APP_UPDATES click branch read.
                inAppUpdater.sheetState.collect { reduce { state.copy(inAppUpdateState = it) } }
            }
        }

    /**
     * Returns the model unchanged for a BriefingDestination. Otherwise it removes the first in-app
     * destination item of type IN_APP_UPDATES from a copy of the list and rebuilds the model with
     * the same myDataModel and version. For example, items [A, U, B], where U has that type,
     * become [A, B]. If there is no such item, a copy with the same items is returned.
     */
    private fun AccountModel.removeIxreLixItem(route: Destination): AccountModel {
        if (route is BriefingDestination) return this@removeIxreLixItem
        val inAppUpdateItem = accountItems.firstOrNull {
            it is AccountInAppDestinationItemModel &&
                it.type == IN_APP_UPDATES
        }

        val queue = this.accountItems.toMutableList()
        if (inAppUpdateItem != null) { queue.remove(inAppUpdateItem) }
        return AccountModel(queue, myDataModel, version = this@removeIxreLixItem.version)
    }

    /**
     * Queried synchronously from NotificationManagerCompat, outside the container, so the answer
     * is never stored in state.
     */
    fun notificationsEnabled(): Boolean = appContext.areNotificationsEnabled()

    override fun onCloseClicked() {
        launchAction {
            // Logs a close from the main screen before posting Refresh, so the analytics call runs
            // first.
            navigator.trackSettingsClose(screen = "main", closeType = SettingsAnalytics.CloseType.CLOSE)
            postSideEffect(Refresh)
        }
    }

    // Container function
    internal fun launchAction(block: suspend Syntax<AccountViewState, ViewAction>.() -> Unit): Job {
        // Runs the block as an Orbit intent on this container and returns its Job, giving the
        // action methods one shared way to reduce state and post side effects.
        return intent(
            true,
            block,
        )
    }

    fun onAccountItemClicked(item: AccountInAppDestinationItemModel) {
        launchAction {
            navigator.openTitle(item.title)

            // After the title is tracked, only ENTRY_POINTS and IN_APP_UPDATES do anything more;
            // the other sections end here.
            when (item.type) {
                RESET_MY_DATA -> Unit
                ENTRY_POINTS -> postSideEffect(SignOut)
                PRIVACY_SETTINGS -> Unit
                UNSPECIFIED -> Unit
                IN_APP_UPDATES -> {
                    // With a BriefingDestination, a flexible update is requested through a side
                    // effect. Otherwise the in-app updates row is dropped from the current model.
                    if (state.inAppUpdateState is BriefingDestination) { postSideEffect(RequestFlexibleUpdate) } else { reduce {
                        state.copy(accountModel = state.accountModel.removeIxreLixItem(state.inAppUpdateState))
                    } }
                }
                APP_NOTIFICATION_SETTINGS -> Unit
            }
        }
    }

    override fun onVersionClicked() {
        launchAction {
            reduce { state.copy(showAdditionalInformation = true) }
        }
    }

    override fun onDismissRequest() {
        launchAction {
            reduce { state.copy(showAdditionalInformation = false) }
        }
    }

    override fun onVersionLongClicked() {
        launchAction {
            postSideEffect(CloseAd)
        }
    }

    fun onWebViewItemClicked(item: AccountWebViewItemModel) {
        // Hands this view model and the item to the same-named function, which runs inside the
        // intent where state and side effects are available.
        launchAction { onWebViewItemClicked(this@AccountViewModel, item) }
    }

    fun onAccountNestedSectionItemClicked(item: AccountNestedSectionItemModel) {
        launchAction { onAccountNestedSectionItemClicked(this@AccountViewModel, item) }
    }

    fun onAccountNestedActionItemClicked(item: AccountNestedItemModel) {
        launchAction {
            navigator.openTitle(item.title)
            // Opens the nested screen keyed by the item's id and marks it as an action row.
            postSideEffect(MoveToNestedItemScreen(item.id, SettingsRowType.ACTION_ITEM))
        }
    }

    fun openNotificationsSettings() {
        launchAction { openNotificationsSettings(this@AccountViewModel) }
    }

    fun notificationPermissionsChanged(isEnabled: Boolean) {
        launchAction { onNotificationPermissionsChanged(isEnabled) }
    }

    /**
     * RESULT_OK starts the update handling with this view model. Any other result code, including
     * a cancel, goes to updateCanceled.
     */
    fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            launchAction { updateStarted(this@AccountViewModel) }
        } else {
            launchAction { updateCanceled() }
        }
    }
}
