package app.misc.placeholder

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tracker that the start registers as the app's activity lifecycle callbacks. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    class SecondActivity : Activity()

    private val tracker = ApplicationProvider.getApplicationContext<ContentApplication>().activityTracker

    @Test
    fun tokenNamesTheNewestCreatedActivity() {
        assertNull(tracker.token)

        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals("android.app.Activity", tracker.token)
        Robolectric.buildActivity(SecondActivity::class.java).setup()
        assertEquals(SecondActivity::class.java.canonicalName, tracker.token)
    }

    @Test
    fun stoppedActivityStaysTrackedUntilDestroyed() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(SecondActivity::class.java).setup()

        second.pause().stop()
        assertEquals(SecondActivity::class.java.canonicalName, tracker.token)
        second.destroy()
        assertEquals("android.app.Activity", tracker.token)
        first.pause().stop().destroy()
        assertNull(tracker.token)
    }
}
