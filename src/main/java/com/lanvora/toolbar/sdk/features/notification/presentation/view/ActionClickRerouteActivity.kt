/*
 * Hands every intent the activity receives, at launch or while already running, to the injected
 * NotificationActionHandler and then finishes at once.
 */
package com.lanvora.toolbar.sdk.features.notification.presentation.view

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import app.notification2.NotificationActionHandler
import javax.inject.Inject

class ActionClickRerouteActivity : BaseActivity() {
    @Inject
    lateinit var notificationItemClickUseCase: NotificationActionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler field must be injected before this line runs, or reading the lateinit
        // property throws.
        notificationItemClickUseCase.handleIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handled the same way as in onCreate, so a repeated click reaching an existing instance
        // is not lost.
        notificationItemClickUseCase.handleIntent(intent)
        finish()
    }
}
