package app.logging2

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.device.AndroidDeviceInfo
import com.google.firebase.FirebaseApp
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/**
 * The Timber tree the start plants: warnings and errors reach Crashlytics as custom keys (priority,
 * tag, message), quieter logs do not. Crashlytics applies keys on its own worker thread and keeps
 * them in its session metadata, read here once that worker is idle.
 */
@RunWith(RobolectricTestRunner::class)
class CrashlyticsTreeTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()

    private fun field(target: Any, name: String): Any {
        val owner = generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .first { c -> c.declaredFields.any { it.name == name } }
        return owner.getDeclaredField(name).apply { isAccessible = true }.get(target)
    }

    /** The custom keys and user id Crashlytics holds for the session, once its queued work is done. */
    private fun crashlyticsKeys(tree: CrashlyticsTree): Pair<Map<*, *>, Any?> {
        val core = field(tree.crashlytics, "core")
        val worker = field(field(core, "crashlyticsWorkers"), "common")
        val idle = CountDownLatch(1)
        worker.javaClass.getMethod("submit", Runnable::class.java).invoke(worker, Runnable { idle.countDown() })
        assertTrue(idle.await(10, TimeUnit.SECONDS))
        val metadata = field(field(core, "controller"), "userMetadata")
        return metadata.javaClass.getMethod("getCustomKeys").invoke(metadata) as Map<*, *> to
            metadata.javaClass.getMethod("getUserId").invoke(metadata)
    }

    @Test
    fun deviceIdIsSetAsUserIdAndCustomKey() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")

        val tree = AppModule.crashlyticsTree(AndroidDeviceInfo(app), FirebaseApp.getInstance())

        val (keys, userId) = crashlyticsKeys(tree)
        assertEquals("a1b2c3", keys["device_id"])
        assertEquals("a1b2c3", userId)
    }

    @Test
    fun onlyWarningsAndErrorsAreForwardedWithTheirPriorityTagAndMessage() {
        val tree = app.crashlyticsTree
        // The test calls the tree itself; Timber holds it only while a tag is set, so that what earlier tests left
        // running in this process logs into no tree meanwhile.
        Timber.uprootAll()
        fun tag(tag: String) { Timber.plant(tree); Timber.tag(tag); Timber.uproot(tree) }

        tag("Feed")
        tree.w("load failed %d", 3)
        tag("Quiet")
        tree.i("opened")
        tree.d("parsed")
        tree.v("drawn")
        assertEquals(mapOf("priority" to "5", "tag" to "Feed", "message" to "load failed 3"), crashlyticsKeys(tree).first.filterKeys { it != "device_id" })

        tree.e(IllegalStateException("boom"), "sync failed")
        val keys = crashlyticsKeys(tree).first
        assertEquals("6", keys["priority"])
        assertEquals("Feed", keys["tag"]) // no tag given: the previous one stays
        assertTrue(keys["message"].toString().startsWith("sync failed"))
    }
}
