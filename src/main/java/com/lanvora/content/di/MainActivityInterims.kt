package com.lanvora.content.di

import app.logging.RibbonView
import data.remote.SyncRepository
import timber.log.Timber

/*
 * What MainActivityViewModel's graph binds while the real class behind it is not in the build yet:
 * each one says which class takes its place once that class compiles. They log what they are asked
 * to do, so the start shows it.
 */

/**
 * Waits for AppConfigurationRepositoryImpl (app.configuration.repository), which fetches the app
 * configuration and stores it; until then nothing is synced and the cache keeps its defaults.
 */
internal object AppConfigurationSyncInterim : SyncRepository {
    override suspend fun runSync() {
        Timber.i("app configuration: AppConfigurationRepositoryImpl not in the build yet, nothing synced")
    }
}

/**
 * Waits for RibbonViewAdapter (app.logging), which hands the visibility to the toolbar SDK
 * (app.consent6.ToolbarSdkHolder); the ribbon is never initialised in this build, so the SDK would
 * only warn.
 */
internal object RibbonViewInterim : RibbonView {
    override fun setVisible(visible: Boolean, animated: Boolean) {
        Timber.i("ribbon visible=%s: the toolbar SDK is not in the build yet", visible)
    }
}
