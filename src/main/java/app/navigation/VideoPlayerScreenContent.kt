package app.navigation

import S3.k_2
import app.device.ScreenOrientationUtil
import app.videoplayer.VideoDestination
import e0.j_2
import e0.o_2
import z.l_2

class VideoPlayerScreenContent(val content: () -> Unit, val playerState: ScreenOrientationUtil) :
    (l_2, k_2, j_2, Int) -> Unit {
    override operator fun invoke(slide: l_2, entry: k_2, composer: j_2, changed: Int) {
        // Trace markers run only while o_2.h() reports tracing, and each start is paired with the
        // end call below.
        if (o_2.h()) {
            o_2.l(
                -162880350, changed, -1,
                "com.lanvora.content.features.videoplayer.navigation.videoPlayerScreen.<anonymous> (VideoPlayerNavigation.kt:42)"
            )
        }
        // The final 0 is the changed mask passed to VideoDestination; the two nulls stay as given.
        VideoDestination(content, playerState, null, null, composer, 0)
        if (o_2.h()) {
            o_2.k()
        }
    }
}
