/*
 * Keeps the changed flags and content of a LifecycleListenerEffect call so that Compose can run
 * that call again when the scope recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restarts LifecycleListenerEffect with the content of its previous call
internal class CardContentLambda3(
    public val`$$changed`: Int,
    public val`$content`: (Any) -> Unit
) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
    // Only the stored flags are used, with their lowest bit set; the changed value passed to
    // invoke is not read.
    val flags = updateChangedFlags(`$$changed` or 1)
    LifecycleListenerEffect(`$content`, `$composer`, flags)
  }
}
