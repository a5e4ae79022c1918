package com.lanvora.content.deeplink

import app.deeplink.GeneratedComponentActivity
import app.callbacks2.LoadCallback
import logging.Logger
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.launch
import usersession.UserSessionDataSource
import scope.AppScope

/**
 * Records that a wake-up intent arrived, triggers a load and finishes immediately.
 */
class NoActionActivity : GeneratedComponentActivity() {
    @Inject lateinit var userSessionDataSource: UserSessionDataSource
    @Inject lateinit var entryPointsSwitch: LoadCallback
    @Inject lateinit var coroutineScope: AppScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("Deeplink processed")

        // Runs in the injected app scope so the write and load can continue after this activity
        // finishes.
        coroutineScope.launch {
            userSessionDataSource.setValue(UserSessionDataSource.receivedWakeUpIntentKey, true)
            entryPointsSwitch.load()
        }

        // This is called without waiting for the launched coroutine.
        finish()
    }
}
