package app.action

import android.os.Bundle
import app.page.loading.NoOpListener
import com.torsano.domain.entities.StorytellerError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.LoadingError
import resources.LogErrorListener

/**
 * The receiver that hands a media loading event, sent back as a 1002 result, to the loading
 * listener (LogErrorListener reports a loading error to its callback).
 */
@RunWith(RobolectricTestRunner::class)
class MediaLoadingResultReceiverTest {

    private val reported = mutableListOf<StorytellerError>()
    // No handler: send() delivers the result on the calling thread.
    private val receiver = MediaLoadingResultReceiver(LogErrorListener({ reported += it }, NoOpListener), null)

    private fun event(error: StorytellerError) =
        Bundle().apply { putParcelable("media_loading_event_listener", LoadingError(error)) }

    @Test
    fun aLoadingErrorSentBackAsResultReachesTheListener() {
        receiver.send(1002, event(StorytellerError.ContentNotFoundError))

        assertEquals(listOf(StorytellerError.ContentNotFoundError), reported)
    }

    @Test
    fun otherResultsAreIgnoredAndAMediaResultWithoutItsEventFails() {
        receiver.send(1001, event(StorytellerError.ContentNotFoundError))
        receiver.send(1002, null)
        assertTrue(reported.isEmpty())

        val error = assertThrows(IllegalStateException::class.java) { receiver.send(1002, Bundle()) }
        assertEquals("Missing parcelable type:BaseParcelable for key: media_loading_event_listener", error.message)
    }
}
