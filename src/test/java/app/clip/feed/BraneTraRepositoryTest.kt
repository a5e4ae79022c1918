package app.clip.feed

import app.clips.api.StorytellerClipApi
import app.error.StorytellerException
import com.torsano.cliprefactoring.data.remote.response.clip.BraneTraResponse
import com.torsano.remote.common.result.OperationResult
import com.torsano.remote.common.result.OperationResult.Failure
import com.torsano.remote.common.result.OperationResult.Success
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

/**
 * The clip feed fetch of the repository BraneTraFactory builds (choice 0) over the Retrofit clip
 * API: a feed whose update token did not change since the last fetch is reported as not updated.
 */
class BraneTraRepositoryTest {

    // Never called: the fetch under test is handed in, and Retrofit only builds the API's proxy.
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(StorytellerClipApi::class.java)
    private val repository = BraneTraFactory(Provider { api }, 0).get() as BraneTraRepository

    private fun fetch(force: Boolean, limit: Int, result: OperationResult<BraneTraResponse>) =
        runBlocking { repository.fetchBraneTra(force, limit) { result } }

    private fun feed(token: String) = Success(BraneTraResponse(updateToken = token))

    @Test
    fun aNewFeedIsReturnedAndTheSameFeedAgainIsReportedAsNotUpdated() {
        assertEquals(feed("t1"), fetch(false, 10, feed("t1")))

        val again = fetch(false, 10, feed("t1")) as Failure
        assertTrue(again.exception is StorytellerException)
        assertEquals("The clip feed has not been updated", again.exception.message)

        assertEquals(feed("t2"), fetch(false, 10, feed("t2")))
    }

    @Test
    fun forcedFetchesFailuresAndOtherLimitsAreNotHeldBackByTheStoredToken() {
        fetch(false, 10, feed("t1"))
        // Forced: an unchanged feed is returned all the same.
        assertEquals(feed("t1"), fetch(true, 10, feed("t1")))
        // Each page limit keeps its own token.
        assertEquals(feed("t1"), fetch(false, 20, feed("t1")))
        // A failed fetch is handed back as it is and leaves the stored token alone.
        val failure = Failure(IllegalStateException("offline"))
        assertSame(failure, fetch(false, 10, failure))
        assertTrue(fetch(false, 10, feed("t1")) is Failure)
    }
}
