package ui.common

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleForwarderTest {

    /** Registered through LifecycleRegistrar, the forwarder hands each activity event to its own lambda until disposed. */
    @Test
    fun forwardsEachEventUntilDisposed() {
        val events = mutableListOf<String>()
        val registrar = LifecycleRegistrar(
            ApplicationProvider.getApplicationContext(),
            onStarted = { events += "started" },
            onStopped = { events += "stopped" },
            onCreated = { _, state -> events += "created ${state?.getString("k")}" },
            onResumed = { events += "resumed" },
            onPaused = { events += "paused" },
            onSaveInstanceState = { _, out -> events += "saved"; out.putString("k", "v") },
            onDestroyed = { events += "destroyed" },
        )
        val result = registrar(DisposableEffectScope())
        val saved = Bundle()
        Robolectric.buildActivity(Activity::class.java).setup().pause().saveInstanceState(saved).stop().destroy()
        Robolectric.buildActivity(Activity::class.java).create(saved)
        assertEquals(
            listOf("created null", "started", "resumed", "paused", "saved", "stopped", "destroyed", "created v"),
            events,
        )

        result.dispose()
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(8, events.size)
    }
}
