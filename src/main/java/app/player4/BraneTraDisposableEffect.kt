/*
 * Compose disposable-effect body for a clip: invoke ignores the scope and returns a
 * DisposeCallbackDisposable built from the RemoveClipHandler and the clip, leaving the disposal
 * work to that object.
 */
package app.player4

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.clip.list.RemoveClipHandler
import app.branetra.ClipModel

class BraneTraDisposableEffect(
  private val clipRepository: RemoveClipHandler,
  private val clip: ClipModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
    return DisposeCallbackDisposable(clipRepository, clip)
  }
}
