/*
 * Sends a pause action to the ad's native player when both the ad and its handler exist. It then
 * reports PAUSED to the listener in every case.
 */
package app.player4

import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.ads.StandardAdMetaData
import kotlin.jvm.functions.Function0

class PauseNativeAdAction(
    private val adData: StandardAdMetaData,
    val onStatus : PlaybackStateListener
): Function0<Unit> {
    override fun invoke() {
        adData.nativeAd?.onPlayerAction?.invoke(
            StorytellerPlayerAction.Pause(true)
        )
        onStatus.invoke(
            PlaybackState.PAUSED
        )
    }
}
