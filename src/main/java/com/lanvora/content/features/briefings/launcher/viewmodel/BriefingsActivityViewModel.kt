/*
 * Holds the briefings repository, use case and settings for a briefings activity. On construction
 * it starts the Taboola SDK if that SDK is not already initialized.
 */
package com.lanvora.content.features.briefings.launcher.viewmodel

import androidx.lifecycle.ViewModel
import briefingsdata.BriefingsRepository
import briefingsdomain.BriefingsUseCase
import settingsflow.SettingsFlow
import settingsstore.SettingsStore
import taboola.TaboolaSdkInitializer

class BriefingsActivityViewModel(
    val briefingsRepository: BriefingsRepository,
    val briefingsUseCase: BriefingsUseCase,
    taboolaSdkInitializer: TaboolaSdkInitializer,
    settingsStore: SettingsStore,
) : ViewModel() {

    /**
     * Exposes the injected store only through its SettingsFlow type.
     */
    val settingsStore: SettingsFlow = settingsStore

    init {
        if (!taboolaSdkInitializer.isInitialized()) {
            taboolaSdkInitializer.init()
        }
    }
}
