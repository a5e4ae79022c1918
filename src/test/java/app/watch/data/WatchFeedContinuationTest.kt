package app.watch.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.preload.IoDispatcher
import app.appinfo.AppContextBuilder
import app.device.AndroidDeviceInfo
import app.device.CalendarUtils
import app.device.DateFormatter
import app.feed7.VideoFeedFetcher
import app.videoads.VideoFeedAdMapper
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import auth.testAppInfo
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.DatabaseModule
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.lib.database.ContentAppDatabase
import data.remote.AdTrackerSource
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CallerFrame
import testsupport.FakeGrpcBackend

/**
 * The watch feed request's continuation: resumed with the requested feed, it hands that feed on to
 * its caller (over the feed repository, wired as WatchFeedModule wires it).
 */
@RunWith(RobolectricTestRunner::class)
class WatchFeedContinuationTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val database = Room.inMemoryDatabaseBuilder(app, ContentAppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun aResumedFeedRequestHandsItsFeedToTheCaller() {
        val api = ContentAppAPICoroutineStub(FakeGrpcBackend("contentappapi.ContentAppAPI/GetVideoFeed") { null })
        val appInfo = testAppInfo(app)
        val repository = AdConfigRepository(
            app.subscriptionManager,
            VideoFeedFetcher(api, NetworkCallAuthenticator(api, appInfo, app.subscriptionManager, JwtUtil()), AppContextBuilder(appInfo, app.subscriptionManager)),
            DatabaseModule.appConfigurationDaos(database),
            VideoFeedAdMapper(DateFormatter(app, CalendarUtils()), object : AdTrackerSource {
                override fun adTracker() = IoDispatcher(flowOf(emptyList()))
            }),
            AndroidDeviceInfo(app),
        )
        val caller = CallerFrame()
        val feed = flowOf<Any>()

        WatchFeedContinuation(repository, caller.frame).resumeWith(Result.success(feed))

        assertEquals(Result.success<Any?>(feed), caller.handedOn)
    }
}
