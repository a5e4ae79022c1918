/*
 * Stores the data model, callbacks, style and changed flags of a CardsReloadEffect call, and runs
 * that call again with them when the scope recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restarts CardsReloadEffect with the arguments of its previous call
internal class StorytellerCardWrapperLambda(
    public val`$dataModel`: StorytellerCardDataModel,
    public val`$callbacks`: ReloadState?,
    public val`$style`: DismissReference,
    public val`$$changed`: Int
) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
    // Uses the stored flags with their lowest bit set; the changed value passed to invoke is not
    // used.
    val flags = updateChangedFlags(`$$changed` or 1)
    CardsReloadEffect(`$dataModel`, `$callbacks`, `$style`, `$composer`, flags)
  }
}
