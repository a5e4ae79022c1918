package tv.belsario.repackaged

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.api.VideoTrackInfo

/** The current-tracks block sent to the TV with a start message. */
@RunWith(RobolectricTestRunner::class)
class VideoTracksJsonConverterTest {

    @Test
    fun toJsonWritesTheLastAudioAndTextTrackWithOnlyTheirKnownFields() {
        val tracks = listOf(
            VideoTrackInfo.Builder(1, VideoTrackInfo.TYPE_AUDIO).setLanguage("en").setName("English").build(),
            VideoTrackInfo.Builder(2, VideoTrackInfo.TYPE_VIDEO).setName("1080p").build(),
            VideoTrackInfo.Builder(3, VideoTrackInfo.TYPE_AUDIO).setLanguage("fr").build(),
            VideoTrackInfo.Builder(4, VideoTrackInfo.TYPE_TEXT).setName("CC").build(),
        )

        val json = VideoTracksJsonConverter.toJson(tracks)

        assertEquals(
            """{"currentAudioTrack":{"screenTrackId":3,"languageCode":"fr"},""" +
                """"currentTextTrack":{"screenTrackId":4,"displayName":"CC"}}""",
            json.toString(),
        )
    }
}
