package tv.belsario.repackaged

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.sync.message.HelloMessage
import tv.belsario.sync.message.SyncTextTrackStatus
import tv.belsario.sync.message.VideoInfoMessage
import tv.belsario.sync.message.VideoStatusMessage

/** How sync messages from the receiver become the player state the remote shows. */
@RunWith(RobolectricTestRunner::class)
class SyncPlayerStateTest {

    @Test
    fun aStatusMessageBecomesTheClampedPlayerState() {
        val state = SyncPlayerState()

        state.onReceive(VideoStatusMessage().apply {
            setTitle("News at six"); setIsLive(true); setGUID("g-1"); setVideoStatus("PLAYING")
            videoDuration = 100; videoPosition = 130; volumeLevel = 150
            capabilities = 0x13 // play/pause, seek forward, volume
            closedCaptions = SyncTextTrackStatus(JSONObject("""{"currentTextTrack":{"screenTrackId":4,"languageCode":"nl"}}"""))
            setHasAd(true); setAdID("ad-9"); setAdStatus("PLAYING"); adDuration = 30; adPosition = 5; adQuartile = 1
        })

        assertTrue(state.messageReceived && state.videoInProgress && state.live)
        assertEquals("News at six" to "g-1", state.title to state.guid)
        assertEquals(listOf(100L, 100L, 100L), listOf(state.videoDuration, state.videoPosition, state.volumeLevel))
        assertEquals(listOf(true, true, false, false, true),
            listOf(state.mayPlayPause, state.maySeekForward, state.maySeekBackward, state.mayShowCaptions, state.mayAdjustVolume))
        assertEquals(4L to "nl", state.captionsTrackStatus.currentTrack.id to state.captionsTrackStatus.currentTrack.language)
        assertEquals(listOf("ad-9", "PLAYING", 30L, 5L, 1L),
            listOf(state.adId, state.adStatus, state.adDuration, state.adPosition, state.adQuartile))
    }

    @Test
    fun helloAndLaterMessagesFollowTheirOwnRules() {
        val state = SyncPlayerState()

        // A hello without a video in progress keeps only the sender; video fields stay reset.
        state.onReceive(HelloMessage().apply { senderID = "s-1"; senderType = "tv"; setTitle("ignored") })
        assertEquals("s-1" to "tv", state.senderId to state.senderType)
        assertNull(state.title)
        assertEquals("UNKNOWN" to -1L, state.videoStatus to state.videoDuration)

        // A terminal status overrides the hello's in-progress flag; negative values clamp to 0.
        state.onReceive(HelloMessage().apply {
            isVideoInProgress = true; setVideoStatus("FINISHED"); videoDuration = -5; videoPosition = -1; volumeLevel = -3
        })
        assertFalse(state.videoInProgress)
        assertEquals(listOf(0L, 0L, 0L), listOf(state.videoDuration, state.videoPosition, state.volumeLevel))

        // A status message without an ad resets the sender and puts back the ad placeholders.
        state.onReceive(VideoStatusMessage().apply { setAdID("stale"); setVideoStatus("PAUSED") })
        assertNull(state.senderId)
        assertTrue(state.videoInProgress)
        assertEquals("?" to -1L, state.adId to state.adQuartile)

        // Any other message only marks that something arrived.
        state.reset()
        state.onReceive(VideoInfoMessage().apply { setTitle("info only") })
        assertTrue(state.messageReceived)
        assertNull(state.title)
    }
}
