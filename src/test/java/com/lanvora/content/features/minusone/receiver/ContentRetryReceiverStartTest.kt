package com.lanvora.content.features.minusone.receiver

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads3.ErrorFeedCard
import app.context.ContextHolder
import com.lanvora.content.ContentApplication
import com.lanvora.content.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import work.refresh.RefreshResultStore

/**
 * The minus-one error card's retry: the card's PendingIntent reaches ContentRetryReceiver, declared in
 * the manifest, which Hilt fills through its entry point; it stores a successful refresh result and
 * asks the search app to refresh its minus-one content.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRetryReceiverStartTest {

    @Test
    fun retryFromTheErrorCardReachesTheReceiver() {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        ErrorFeedCard(ContextHolder(app)).resolveConfig(app)
        val retry = PendingIntent.getBroadcast(
            app,
            R.id.retry_click_area,
            Intent(app, ContentRetryReceiver::class.java).setAction("retry_button_click"),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        )
        assertNotNull(retry)

        retry.send()
        shadowOf(Looper.getMainLooper()).idle()
        val refresh = "com.google.android.googlequicksearchbox.REFRESH_MINUS_ONE_CONTENT"
        var waited = 0
        while (shadowOf(app).broadcastIntents.none { it.action == refresh } && waited++ < 50) Thread.sleep(100)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == refresh })

        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filterIsInstance<ContentRetryReceiver>().single()
        val stored = runBlocking {
            receiver.minusOneRefreshResultDataSource.get(RefreshResultStore.refreshResultKey, false).first()
        }
        assertEquals(true, stored)
    }
}
