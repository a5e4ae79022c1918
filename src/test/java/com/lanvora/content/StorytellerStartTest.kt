package com.lanvora.content

import android.os.Looper
import app.lambda.StorytellerDelegateImpl
import com.torsano.Storyteller
import com.torsano.modules.ads.StorytellerGamModule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The Storyteller SDK's start: MainActivity's view model prepares the Storyteller set-up
 * (StorytellerSetupTask), whose dispatcher hands the configuration to VerticalVideoInitializer; that
 * sets the SDK's theme and the app's delegate, starts Storyteller.initialize and registers the ads
 * module, all read back from the SDK's own state.
 */
@RunWith(RobolectricTestRunner::class)
class StorytellerStartTest {

    @Test
    fun startRunsTheVerticalVideoInitializer() {
        Storyteller.storytellerDelegate = null
        Storyteller.theme = null
        val launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        var waited = 0
        // The initializer runs on the app scope; only it sets the delegate, then registers the ads module.
        while (Storyteller.storytellerDelegate == null && waited++ < 150) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        waited = 0
        while (Storyteller.modules.none { it is StorytellerGamModule } && waited++ < 50) Thread.sleep(100)

        assertTrue(Storyteller.storytellerDelegate is StorytellerDelegateImpl)
        assertNotNull(Storyteller.theme)
        assertTrue(Storyteller.modules.single() is StorytellerGamModule)

        // Closing it ends the composition and its animations (the shared UI dispatcher's pending frame runs).
        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
