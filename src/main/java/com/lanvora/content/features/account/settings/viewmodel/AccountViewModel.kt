/*
 * Backs an account settings screen through an Orbit MVI container that holds the item list, the
 * in-app update state and a dialog flag. When the container is created, it collects settings items
 * from the repository. On each emission it asks the updater for its state, filters the list
 * against that state, and stores both together. User actions run as intents that log analytics and
 * then either reduce state or post a side effect for the UI to act on. A notification permission
 * change may raise a dialog and always triggers sync and settings refresh.
 */
package com.lanvora.content.features.account.settings.viewmodel

import account.AccountSideEffect
import account.AccountViewState
import actions.AccountActions
import ads.AdViewProvider
import analytics.AccountAnalytics
import androidx.lifecycle.ViewModel
import cta.CtaType
import device.DeviceInfoUtil
import items.AccountList
import items.ActionItemType
import items.InAppDestination
import items.InAppDestinationKey
import items.NestedActionInAppItem
import items.NestedSectionInAppItem
import items.WebDestination
import logging.AppEventLogger
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import permissions.PermissionChecker
import refresh.SettingsRefresher
import settings.SettingsRepository
import sync.SyncUseCase
import update.PlayUpdateState
import updater.InAppUpdater

internal class AccountViewModel(
    private val settingsRepository: SettingsRepository,
    private val syncUseCase: SyncUseCase,
    private val inAppUpdater: InAppUpdater,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val appEventLogger: AppEventLogger,
    private val analytics: AccountAnalytics,
    private val settingsRefresher: SettingsRefresher,
    private val permissionChecker: PermissionChecker,
    private val adViewProvider: AdViewProvider,
) : ViewModel(), ContainerHost<AccountViewState, AccountSideEffect>, AccountActions {

    /**
     * The collect in the create block runs for the container's lifetime. The updater is queried
     * again only when the repository emits a new list, so the stored update state can lag behind
     * the updater between emissions.
     */
    override val container: Container<AccountViewState, AccountSideEffect> =
        container(AccountViewState.INITIAL) {
            settingsRepository.getItems().collect { accountList ->
                val updateState = inAppUpdater.getUpdateState()
                // Filtering happens before the reduce, so the stored list and update state always
                // come from the same updater read.
                val items = accountList.removeIxreLixItem(updateState)
                reduce {
                    state.copy(accountList = items, updateState = updateState)
                }
            }
        }

    /**
     * Compares the caller's value with the checker's live value. For example, passed true and live
     * false, with an ENTRY_POINTS item in the list, tracks a flip with false and shows the
     * disabled dialog. If the live value is true, or the item is absent, only the flip is tracked.
     */
    override fun onNotificationPermissionsChanged(notificationsEnabled: Boolean) {
        intent {
            val notificationsCurrentlyEnabled = areNotificationsEnabled()
            val notificationsSettingSupported =
                state.accountList.items.any { it is InAppDestination && it.key == InAppDestinationKey.ENTRY_POINTS }

            if (notificationsEnabled != notificationsCurrentlyEnabled) {
                analytics.trackNotificationSettingFlipped("main", "app_notification", notificationsCurrentlyEnabled)

                if (notificationsSettingSupported && !notificationsCurrentlyEnabled) {
                    reduce {
                        state.copy(showNotificationsPermissionsDisabledDialog = true)
                    }
                }
            }

            // Sync and refresh run on every call, even when the two values match and nothing was
            // tracked or reduced.
            syncUseCase.invoke()
            settingsRefresher.invoke()
        }
    }

    override fun onNotificationPermissionsDisabledDialogDismissed(actionText: String) {
        intent {
            // The flag is cleared before the analytics call, so the dialog closes whatever text
            // the CTA carried.
            reduce {
                state.copy(showNotificationsPermissionsDisabledDialog = false)
            }

            analytics.trackDialogCtaClick(
                screen = "main:notification dialog",
                type = CtaType.TEXT,
                actionText = actionText,
                layoutType = ACCOUNT_LAYOUT_TYPE
            )
        }
    }

    /**
     * Logged directly rather than inside an intent, so it runs on the caller's thread.
     */
    override fun trackNotificationDialogShown() {
        analytics.logPageView(
            eventSource = "main:notification dialog",
            layoutType = ACCOUNT_LAYOUT_TYPE
        )
    }

    // Keeps the in-app updates entry only while an immediate update is available
    private fun AccountList.removeIxreLixItem(
        inAppUpdateState: PlayUpdateState
    ): AccountList {
        if (inAppUpdateState is PlayUpdateState.AvailableImmediate) {
            return this
        }

        // Only the first matching entry is removed. If none exists, find yields null, remove
        // leaves the list as it is, and a copy with the same items is returned.
        val ixreLixItem = items.find { it is InAppDestination && it.key == InAppDestinationKey.IN_APP_UPDATES }
        return copy(items = items.toMutableList().apply { remove(ixreLixItem) })
    }

    override fun onAccountInAppDestinationClicked(item: InAppDestination) {
        intent {
            analytics.logContainerClicked(item.title)

            when (item.key) {
                // This branch reads state.updateState, which is stored from the updater together
                // with the list that the filter produced.
                InAppDestinationKey.IN_APP_UPDATES -> if (state.updateState is PlayUpdateState.AvailableImmediate) {
                    postSideEffect(AccountSideEffect.OpenUpdateFlow)
                } else {
                    // Here state only moves to UpdateInProgress and no side effect is posted.
                    reduce {
                        state.copy(updateState = PlayUpdateState.UpdateInProgress)
                    }
                }

                // Only the item's title is passed on, not its key or URL.
                InAppDestinationKey.OPEN_SOURCE -> postSideEffect(
                    AccountSideEffect.NavToInAppDestinationDetail(
                        title = item.title
                    )
                )

                InAppDestinationKey.ENTRY_POINTS -> postSideEffect(AccountSideEffect.OpenEntryPoints)

                else -> Unit
            }
        }
    }

    /**
     * Read fresh on every call, and also used inside the permission-change intent.
     */
    override fun areNotificationsEnabled(): Boolean = permissionChecker.areNotificationsEnabled

    override fun openNotificationsSettings() {
        intent {
            // Uses a fixed title because this entry has no item object.
            analytics.logContainerClicked("Notifications")
            postSideEffect(AccountSideEffect.OpenNotificationsSettings)
        }
    }

    /**
     * Differs from the section handler only in the ActionItemType it sends with the URL.
     */
    override fun onAccountNestedActionItemClicked(item: NestedActionInAppItem) {
        intent {
            analytics.logContainerClicked(item.title)
            postSideEffect(
                AccountSideEffect.OpenNestedDestination(
                    item.actionUrl,
                    ActionItemType.ACTION_ITEM
                )
            )
        }
    }

    override fun onAccountNestedSectionItemClicked(item: NestedSectionInAppItem) {
        intent {
            analytics.logContainerClicked(item.title)
            postSideEffect(
                AccountSideEffect.OpenNestedDestination(
                    item.actionUrl,
                    ActionItemType.SECTION
                )
            )
        }
    }

    override fun onVersionClicked() {
        intent {
            // The app page effect carries the device id from the util.
            postSideEffect(AccountSideEffect.OpenAppPage(deviceInfoUtil.deviceId))
        }
    }

    /**
     * Unlike most handlers, this one logs no analytics.
     */
    override fun onVersionLongClicked() {
        intent {
            postSideEffect(AccountSideEffect.DisplayDebugInfo)
        }
    }

    override fun onCloseClicked() {
        intent {
            // The close source is always CLOSE from this path.
            analytics.trackCloseClick("main", closeType = AccountAnalytics.AccountCloseClickSource.CLOSE)
            postSideEffect(AccountSideEffect.CloseAccount)
        }
    }

    override fun onWebViewItemClicked(item: WebDestination) {
        intent {
            analytics.logContainerClicked(item.title)

            // The web destination key, URL and title are forwarded unchanged for the UI to open.
            postSideEffect(
                AccountSideEffect.OpenWebDestination(
                    webDestinationKey = item.key,
                    uri = item.actionUrl,
                    containerTitle = item.title
                )
            )
        }
    }

    private companion object {
        /**
         * Shared by the dialog CTA event and the dialog page view so both report the same layout
         * type.
         */
        const val ACCOUNT_LAYOUT_TYPE = "app extras"
    }
}
