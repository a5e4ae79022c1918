package tv.belsario.utils.appstatemonitor.impls

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The visible activity as the app-state monitor sees it, over a real activity's lifecycle. */
@RunWith(RobolectricTestRunner::class)
class ActivityLifeCycleObserverTest {

    @Test
    fun theResumedActivityIsVisibleUntilItPauses() {
        val monitor = AppStateMonitorWithLifeCycleObserver()
        monitor.activityLifeCycleObserver.registerLifeCycleCallbacks(ApplicationProvider.getApplicationContext<Application>())
        val controller = Robolectric.buildActivity(Activity::class.java).setup()

        assertSame(controller.get(), monitor.visibleActivity)

        controller.pause()
        assertNull(monitor.visibleActivity)
    }
}
