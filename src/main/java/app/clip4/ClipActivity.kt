package app.clip4

import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import app.mute.MuteStateCoordinator
import app.storyteller.ads.AdsHolder
import kotlinx.serialization.json.Json
import tiles.ScrollTileModel

abstract class ClipActivity : androidx.appcompat.app.AppCompatActivity() {
    /**
     * Empty until ClipNavHost reports a clip id.
     */
    var clipId = ""

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Both providers are fetched before super.onCreate so the ads holder and mute coordinator
        // exist before content is composed.
        val appGraph = common.ContentHelper.getGlobalComponent()
        appGraph.adsHolderProvider.get() as AdsHolder
        appGraph.muteStateCoordinatorProvider.get() as MuteStateCoordinator
        super.onCreate(savedInstanceState)
        setContent {
            ClipContent(this)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // On teardown the caller, if it supplied a receiver, gets code 1001 with the last clip id
        // wrapped as a scroll tile model at 0.
        IntentCompat.getParcelableExtra(intent, "ARG_RESULT_RECEIVER", ResultReceiver::class.java)?.send(
            1001,
            bundleOf(
                Pair("scroll_tile_model", ScrollTileModel(clipId, 0)),
            ),
        )
    }

    companion object {
        /**
         * Shared by navigator and screen so encoding and decoding of the theme agree.
         */
        val json = Json(
            builderAction = JsonConfigFunction.jsonConfig
        )
    }
}
