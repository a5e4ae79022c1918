package com.torsano.device.contentprovider

import app.storyteller6.ComponentHolder2
import common.ContentHelper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/** The SDK starts with the app: the manifest's provider builds its graph and opens its default query. */
@RunWith(RobolectricTestRunner::class)
class StorytellerContentProviderTest {

    @Test
    fun theSdkStartsWithTheApp() {
        // Android makes the manifest's providers at process start; Robolectric when their authority is first resolved.
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.lanvora.content.storyteller")!!.close()
        assertNotNull(ComponentHolder2.sharedGraph)
        assertSame(ComponentHolder2.sharedComponent, ContentHelper.getGlobalComponent())
    }
}
