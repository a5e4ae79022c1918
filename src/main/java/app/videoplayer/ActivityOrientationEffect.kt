package app.videoplayer

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.device.ScreenOrientationUtil

/**
 * Attaches the orientation control to the activity while the video destination is shown, and
 * detaches it when the destination leaves.
 */
internal class ActivityOrientationEffect(
    private val screenOrientationUtil: ScreenOrientationUtil,
    private val activity: Activity?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        screenOrientationUtil.attach(activity)
        return effectScope.onDispose { screenOrientationUtil.detach() }
    }
}
