package tv.belsario.api.session

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.sync.message.SyncTextTrackStatus
import tv.belsario.sync.message.VideoStatusMessage

/** The TV's video status message turned into the VideoStatus the session's players and seek bars show. */
@RunWith(RobolectricTestRunner::class)
class VideoStatusHelperTest {

    private fun message(status: String, position: Long = 30_000, duration: Long = 600_000) = VideoStatusMessage().apply {
        videoStatus = status
        guid = "g1"
        title = "Match"
        videoPosition = position
        videoDuration = duration
    }

    @Test
    fun aPlayingVideoReportsItsStreamAndCaptionTracks() {
        val msg = message("PLAYING").apply {
            closedCaptions = SyncTextTrackStatus(JSONObject(
                """{"currentTextTrack":{"screenTrackId":2,"languageCode":"de"},
                   "availableTextTracks":[{"screenTrackId":1,"languageCode":"en"},{"screenTrackId":2,"languageCode":"de"}]}"""
            ))
        }

        val status = VideoStatusHelper.toVideoStatus(msg, null)

        assertEquals(VideoStatus.PLAYER_STATE_PLAYING, status.playerState)
        assertEquals("g1" to "Match", status.guid to status.title)
        assertEquals(30_000L to 600_000L, status.streamPosition to status.streamDuration)
        assertEquals(false to null, status.isAdPlaying to status.ad)
        val captions = status.videoTracksStatus[0]
        assertEquals(listOf(1L to "en", 2L to "de"), captions.availableTracks.map { it.id to it.language })
        assertEquals(2L, captions.currentTrack.id)
        assertEquals(2, status.videoTracksStatus.size)
    }

    @Test
    fun liveStreamsShowAPositionOnlyWithDvrAndIdleOrUnknownStatesShowNothing() {
        val live = message("PLAYING").apply { setIsLive(true) }
        assertEquals(0L to 0L, VideoStatusHelper.toVideoStatus(live, null).let { it.streamPosition to it.streamDuration })

        live.setIsDVRSupported(true)
        assertEquals(30_000L to 600_000L, VideoStatusHelper.toVideoStatus(live, null).let { it.streamPosition to it.streamDuration })

        val unknown = VideoStatusHelper.toVideoStatus(message("REWINDING"), null)
        assertEquals(VideoStatus.PLAYER_STATE_IDLE, unknown.playerState)
        assertEquals("" to 0L, unknown.guid to unknown.streamPosition)
    }

    @Test
    fun anAdPauseKeepsTheLastStreamPositionAndCarriesTheAd() {
        val last = VideoStatusHelper.toVideoStatus(message("PLAYING"), null)
        val adBreak = message("PAUSED_BY_AD", position = 0, duration = -1).apply {
            adID = "ad-7"
            adPosition = 5_000
            adDuration = 15_000
            adQuartile = 2
        }

        val status = VideoStatusHelper.toVideoStatus(adBreak, last)

        assertEquals(VideoStatus.PLAYER_STATE_PAUSED, status.playerState)
        assertEquals(true, status.isAdPlaying)
        assertEquals(30_000L to 600_000L, status.streamPosition to status.streamDuration)
        assertEquals(5_000L to 15_000L, status.adPosition to status.adDuration)
        assertEquals("ad-7", status.ad.adInfo.id)
        assertEquals(AdStatus(AdQuartile.SECOND, 5_000, 15_000), status.ad.adStatus)

        adBreak.adID = ""
        assertNull(VideoStatusHelper.toVideoStatus(adBreak, last).ad)
    }
}
