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
        assertNotNull(ComponentHolder2.sharedGraph)
        // built for this test's application, before any test code ran
        assertSame(RuntimeEnvironment.getApplication(), ContentHelper.getGlobalComponent().context)
    }
}
