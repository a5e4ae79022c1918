/*
 * Draws one snackbar for a host, but only when its visuals are ContentSnackbarVisuals; any other
 * visuals draw nothing. The action handed to ContentSnackbarWithVisuals is a DismissThenAction
 * built from onAction and the snackbar data, remembered across recompositions.
 */
package briefings2

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui6.ContentSnackbarVisuals
import app.ui6.ContentSnackbarWithVisuals

class SnackbarHostContent(private val onAction: () -> Unit) : Function3<SnackbarData, Composer, Int, Unit> {
    override fun invoke(snackbarData: SnackbarData, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller has not reported the state of snackbarData, it is compared here: 4 marks
        // it changed and 2 marks it unchanged.
        if (dirty and 6 == 0) {
            val change = if (composer.changed(snackbarData)) 4 else 2
            dirty = dirty or change
        }

        // The snackbar is skipped only when the masked bits show snackbarData unchanged and the
        // composer permits skipping.
        if (dirty and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1391163897,
                    dirty,
                    -1,
                    "com.lanvora.content.features.briefings.content.view.BriefingsScreen.<anonymous>.<anonymous> (BriefingsScreen.kt:139)"
                )
            }
            val visuals = snackbarData.visuals
            val contentVisuals: ContentSnackbarVisuals? = if (visuals is ContentSnackbarVisuals) visuals else null
            if (contentVisuals != null) {
                composer.startReplaceGroup(-1633490746)
                // With dirty holding 4 in its snackbarData bits, invalid is true and the action is
                // rebuilt, so the remembered lambda never keeps an older SnackbarData.
                val invalid = dirty and 14 == 4
                var action = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered yet, as on first composition.
                if (invalid || action === Composer.Empty) {
                    action = DismissThenAction(onAction, snackbarData)
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                val dismissThenAction = action as () -> Unit
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                (@Composable { v: ContentSnackbarVisuals, a: () -> Unit -> ContentSnackbarWithVisuals(v, a) } as Function4<ContentSnackbarVisuals, () -> Unit, Composer, Int, Unit>)(contentVisuals, dismissThenAction, composer, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
