/*
 * Serves three one-argument callbacks through one class, picked by variant, with first and second
 * cast to whatever each case needs. Variant 0 registers a lifecycle observer and returns a
 * disposable. Variant 1 reads an item index. Any other variant computes an offset from an animated
 * content scope.
 */
package app.action

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import app.items.ItemsProvider
import kotlin.jvm.internal.Lambda

// Shared one-argument lambda; variant selects which captured body runs
internal class DisposableLifecycleLambda(
    public val variant: Int,
    public val first: Any?,
    public val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(arg: Any?): Any? {
    when (variant) {
      // The forwarder is added to the owner's lifecycle before the disposable is built, and the
      // disposable gets the callback, owner and forwarder.
      0 -> {
        val onEvent = second as (Any?) -> Unit
        val forwarder = LifecycleEventForwarder(onEvent)
        val owner = first as LifecycleOwner
        owner.lifecycle.addObserver(forwarder)
        return LifecycleObserverDisposable(onEvent, owner, forwarder)
      }
      1 -> {
        // arg must be a Number, or the cast throws ClassCastException.
        val index = (arg as Number).toInt()
        (second as List<*>)[index]
        first as ItemsProvider
        return null
      }
      else -> {
        val offset = (arg as Number).toInt()
        val scope = first as AnimatedContentTransitionScopeImpl<*>
        // When no size state is found, the size used below falls back to 0.
        val sizeState = scope.e.d(scope.a.d.value) as State<*>?
        val size = if (sizeState != null) (sizeState.value as IntSize).packedValue else 0L
        val packed = offset.toLong()
        // x of the aligned offset for a square of the given side, negated and shifted by the side
        val shifted: Int =
            -(scope.b.a(packed shl 32 or (packed and 0xffffffffL), size, LayoutDirection.Ltr) shr 32)
                .toInt() - offset
        // The callback's result must be an Int, or the cast throws.
        return (second as (Int) -> Any?).invoke(shifted) as Int
      }
    }
  }
}
