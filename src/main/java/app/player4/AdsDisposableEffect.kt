/*
 * Compose disposable-effect body for ads: each invoke ignores the scope and returns a
 * FinishedDisposable holding the ad metadata, which decides what runs on disposal.
 */
package app.player4

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.torsano.domain.entities.ads.StandardAdMetaData

class AdsDisposableEffect(
  private val adMetaData: StandardAdMetaData
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
    return FinishedDisposable(adMetaData)
  }
}
