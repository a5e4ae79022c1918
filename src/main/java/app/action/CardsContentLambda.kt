/*
 * Keeps the changed flags of a circularLoading call and runs circularLoading again with those
 * flags when its scope recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restarts circularLoading
internal class CardsContentLambda(
    public val`$$changed`: Int
) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
    // The stored flags get their lowest bit set; the flags passed to invoke are not read.
    circularLoading(`$composer`, updateChangedFlags(`$$changed` or 1))
  }
}
