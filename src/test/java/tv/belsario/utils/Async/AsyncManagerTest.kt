package tv.belsario.utils.Async

import android.os.Looper
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AsyncManagerTest {

    @Test
    fun backgroundAndScheduledWorkRunOffMainAndUiWorkRunsOnMainWhenItLoops() {
        val seen = Collections.synchronizedList(mutableListOf<String>())

        AsyncManager.runInBackground {
            seen += "background main=${AsyncManager.isMain()}"
            AsyncManager.runOnUI { seen += "ui main=${AsyncManager.isMain()}" }
        }.get(30, TimeUnit.SECONDS)
        AsyncManager.scheduleTask({ seen += "scheduled main=${AsyncManager.isMain()}" }, 0, TimeUnit.MILLISECONDS)
            .get(30, TimeUnit.SECONDS)
        val beforeMainLoops = seen.toList()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("background main=false", "scheduled main=false"), beforeMainLoops)
        assertEquals(listOf("background main=false", "scheduled main=false", "ui main=true"), seen)
    }
}
