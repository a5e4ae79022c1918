/*
 * Keeps every argument of a CardCollectionContent call, including two changed words, and calls
 * CardCollectionContent again with them when Compose restarts the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.player3.PlayerProvider
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlin.jvm.internal.Lambda

// Restarts CardCollectionContent with the arguments of its previous call
internal class ThemedCardLambda(
    public val`$modifier`: CardScreenState?,
    public val`$styleConfig`: PlayerProvider?,
    public val`$uiTheme`: UiTheme.Theme?,
    public val`$clipId`: String,
    public val`$onAction`: (Any) -> Unit,
    public val`$content`: @Composable () -> Unit,
    public val`$onDismiss`: ((Any) -> Unit)?,
    public val`$onClick`: ((Any) -> Unit)?,
    public val`$$changed`: Int,
    public val`$$changed1`: Int
) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
    // Only the first changed word gets its lowest bit set and goes through updateChangedFlags. The
    // second is passed on as stored, and the incoming changed value is not read.
    val flags = updateChangedFlags(`$$changed` or 1)
    // The arguments keep the order in which they were captured, ending with the composer and the
    // two flag words.
    CardCollectionContent(
        `$modifier`,
        `$styleConfig`,
        `$uiTheme`,
        `$clipId`,
        `$onAction`,
        `$content`,
        `$onDismiss`,
        `$onClick`,
        `$composer`,
        flags,
        `$$changed1`
    )
  }
}
