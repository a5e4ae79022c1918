package app.feed.fetch

import androidx.test.core.app.ApplicationProvider
import app.appinfo.AppContextBuilder
import app.datastore.AppPreferences
import app.result.Failure
import app.result.Success
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import auth.testAppInfo
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.NetworkModule
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetContentModularFeedRequest
import com.lanvora.contentapp.proto.GetContentModularFeedResponse
import com.lanvora.contentapp.proto.ModularItem
import com.lanvora.lib.network.model.OtherError
import contentserver.ContentData
import contentserver.LocalContentServer
import io.grpc.ManagedChannelBuilder
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpChannelBuilder
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The read feed's fetcher against the local content server, over TLS to the app's own address and SSL context:
 * the token that Authenticate issues is one the app's decoding takes as unexpired; the feed pages by the reply's
 * token and the request's count, a category's feed holds that category's articles, an unknown one fails NOT_FOUND.
 */
@RunWith(RobolectricTestRunner::class)
class ContentModularFeedFetcherTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalContentServer.start()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val prefs: AppPreferences = app.subscriptionManager
    private val channel = (ManagedChannelBuilder.forTarget(NetworkModule.backendConfig(app).baseUrl) as OkHttpChannelBuilder)
        .sslSocketFactory(NetworkModule.sslContext().socketFactory)
        .useTransportSecurity()
        .build()
    private val api = ContentAppAPICoroutineStub(channel)
    private val fetcher = ContentModularFeedFetcher(
        api,
        NetworkCallAuthenticator(api, testAppInfo(app), prefs, JwtUtil()),
        AppContextBuilder(testAppInfo(app), prefs),
    )
    private val data = ContentData.read(File(LocalContentServer.folder, "content-data.json"))

    @After
    fun close() {
        channel.shutdownNow()
    }

    @Test
    fun pagesByTokenAndCountFiltersByCategoryAndRejectsAnUnknownOne() = runBlocking {
        val first = fetch(count = 5)
        val token = JwtUtil.decodeJwt(prefs.get(AppPreferences.authToken, "").first())!!
        assertTrue(token.expiresAt.after(Date()))
        assertTrue(prefs.get(AppPreferences.profileId, "").first().isNotEmpty())

        // The whole feed: the chips, the stories row, then every article once with an ad slot after the first, five
        // items a page, the last page's token blank.
        assertEquals(ModularItem.MainCase.CHIP_GROUP, first.itemsList[0].mainCase)
        val pages = mutableListOf(first)
        while (pages.last().nextPageToken.isNotEmpty()) pages += fetch(count = 5, next = pages.last().nextPageToken)
        assertEquals(listOf(5, 5, 5), pages.map { it.itemsCount })
        val items = pages.flatMap { it.itemsList }.drop(2)
        assertTrue(items[1].contentItem.hasAd())
        assertEquals(data.articles.map { it.title }, (items - items[1]).map { it.contentItem.article.details.title })

        val sports = fetch(count = 20, category = "sports")
        assertEquals(data.articles.filter { it.categoryId == "sports" }.map { it.id }, sports.itemsList.filterNot { it.contentItem.hasAd() }.map { it.contentItem.id })
        assertEquals("", sports.nextPageToken)

        val unknown = fetcher(GetContentModularFeedRequest.newBuilder().setCategoryId("no-such-category").setItemCount(5).build())
        val reason = ((unknown as Failure).failureReason as OtherError).throwable as StatusException
        assertEquals(Status.Code.NOT_FOUND, reason.status.code)
    }

    private suspend fun fetch(count: Int, next: String = "", category: String = ""): GetContentModularFeedResponse {
        val request = GetContentModularFeedRequest.newBuilder().setItemCount(count).setNextPageToken(next).setCategoryId(category)
        return (fetcher(request.build()) as Success).value
    }
}
