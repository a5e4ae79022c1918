package com.lanvora.content.features.minusone.receiver

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import work.refresh.RefreshResultStore

/**
 * The minus-one retry: the stored refresh result becomes a success and the search app is asked to
 * refresh its content. The app's graph has no ContentRetryInjector entry point, so the fields are
 * filled here, as that injector would, with the real store.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRetryReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun retryStoresASuccessfulRefreshAndAsksForFreshContent() = runBlocking {
        val store = RefreshResultStore(app, "minus_one_refresh_test")
        store.set(RefreshResultStore.refreshResultKey, false)
        val work = SupervisorJob()
        val receiver = ContentRetryReceiver().apply {
            handled = true
            minusOneRefreshResultDataSource = store
            coroutineScope = CoroutineScope(work + Dispatchers.IO)
        }

        receiver.onReceive(app, Intent())
        work.children.forEach { it.join() }

        assertTrue(store.observeValue(RefreshResultStore.refreshResultKey, false).first())
        assertEquals(
            listOf("com.google.android.googlequicksearchbox.REFRESH_MINUS_ONE_CONTENT"),
            shadowOf(app).broadcastIntents.mapNotNull { it.action }.filter { "MINUS_ONE" in it },
        )
    }
}
