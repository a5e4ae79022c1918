package testsupport

import androidx.test.core.app.ApplicationProvider
import app.datastore.AppPreferences
import com.lanvora.content.ContentApplication
import com.lanvora.content.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

private val app get() = ApplicationProvider.getApplicationContext<ContentApplication>()

private fun <T> now(flow: Flow<T>): T = runBlocking { flow.first() }

/** The session count that the app's session code keeps. */
fun sessionCount(): Int = now(app.sessionCleaner.userSessionRepository.recentHistoryFlow())

/** Starts MainActivity, which brings the app to the foreground, and waits until its session code has recorded that. */
fun startInTheForeground(): ActivityController<MainActivity> {
    val launch = Robolectric.buildActivity(MainActivity::class.java).setup()
    // The start screen's loading placeholders animate for ever: frames come only as the clock moves.
    ShadowChoreographer.setPaused(true)
    val recorded = { now(app.subscriptionManager.get(AppPreferences.wasAppInForeground, false)) }
    waitFor(condition = recorded)
    assertTrue("the app's start did not record that it came to the foreground", recorded())
    return launch
}

/**
 * The user leaves the app and comes back [awayMinutes] later: the activity stops and, 700 ms later, the process, whose
 * stop records the last-active time; that time is put [awayMinutes] back through the app's own trimHistory (the clock
 * stays); then the activity starts again, and the process with it. After half an hour or more away, it waits until the
 * return has counted its session.
 */
fun leaveAndComeBack(launch: ActivityController<*>, awayMinutes: Long) {
    val sessions = app.sessionCleaner.userSessionRepository
    val left = System.currentTimeMillis()
    val count = sessionCount()
    launch.pause().stop()
    waitFor { now(sessions.historyCountFlow()) >= left }
    assertTrue("leaving the app recorded no last-active time", now(sessions.historyCountFlow()) >= left)
    if (awayMinutes > 0) runBlocking { sessions.trimHistory(System.currentTimeMillis() - awayMinutes * 60_000) }
    launch.restart().resume()
    if (awayMinutes >= 30) {
        waitFor { sessionCount() > count }
        assertTrue("coming back after $awayMinutes minutes counted no session", sessionCount() > count)
    }
}
