/*
 * Broadcast receiver that, after its base class runs, records a successful refresh result and
 * re-broadcasts a minus-one content refresh request.
 */
package com.lanvora.content.features.minusone.receiver

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import content.receiver.ContentRetryBaseReceiver
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import work.refresh.RefreshResultStore

class ContentRetryReceiver : ContentRetryBaseReceiver() {

    @Inject
    lateinit var minusOneRefreshResultDataSource: RefreshResultStore

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // onReceive returns before this coroutine runs. The save completes before the send, and a
        // null context skips only the broadcast.
        coroutineScope.launch {
            Timber.tag("ContentRetryReceiver").i("Received broadcast to retry refreshing content")
            minusOneRefreshResultDataSource.saveRefreshResult(true)
            context?.sendBroadcast(Intent("com.google.android.googlequicksearchbox.REFRESH_MINUS_ONE_CONTENT"))
        }
    }
}
