/*
 * Forwards an incoming link to MainActivity and then closes itself. Both onCreate and onNewIntent
 * read the intent's data Uri, which may be null, and pass it to navigateTo using the context from
 * the injected holder. When onCreate receives no intent, the activity finishes without navigating.
 */
package com.lanvora.content.applink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.applink.base.HiltBaseActivity
import app.applink.base.ContextHolder
import com.lanvora.content.MainActivity
import javax.inject.Inject

class AppLinkActivity : HiltBaseActivity() {

    @Inject lateinit var appLinkNavigationManager: ContextHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { intentSafe ->
            intentSafe.data?.let { data ->
                navigateTo(context = appLinkNavigationManager.context, destination = data)
            } ?: navigateTo(context = appLinkNavigationManager.context, destination = null)
        } ?: run {
            // With no intent there is nothing to forward, so return skips the finish call further
            // down.
            finish()
            return
        }

        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { data ->
            navigateTo(context = appLinkNavigationManager.context, destination = data)
        } ?: navigateTo(context = appLinkNavigationManager.context, destination = null)

        finish()
    }

    // Opens MainActivity in a fresh task with the given link as data
    private fun navigateTo(context: Context, destination: Uri?) {
        val i = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = destination
            // CLEAR_TASK only takes effect together with NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // NEW_TASK also lets the start succeed when the holder's context is not an Activity.
        context.startActivity(i)
    }
}
