/*
 * Closes immediately without showing any UI. Before closing, it launches a coroutine in the
 * injected scope that records the wake-up flag and then calls load(). That work may finish after
 * finish() has run.
 */
package com.lanvora.content.deeplink

import app.deeplink.GeneratedComponentActivity
import app.callbacks2.LoadCallback
import logging.Logger2 as Logger
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.launch
import usersession.UserSessionDataSource
import kotlinx.coroutines.CoroutineScope

class NoActionActivity : GeneratedComponentActivity() {
    @Inject lateinit var userSessionDataSource: UserSessionDataSource
    @Inject lateinit var entryPointsSwitch: LoadCallback
    @Inject lateinit var coroutineScope: CoroutineScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("Deeplink processed")

        coroutineScope.launch {
            // The flag is written before load() within the same coroutine, so it is always stored
            // first.
            userSessionDataSource.setValue(UserSessionDataSource.receivedWakeUpIntentKey, true)
            entryPointsSwitch.load()
        }

        finish()
    }
}
