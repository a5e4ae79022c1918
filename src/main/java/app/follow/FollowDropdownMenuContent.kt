/*
 * Fills the follow dropdown as a Compose content lambda that receives a ColumnScope, a Composer
 * and change flags. It keeps a remembered DropdownCategoryClickAction built from its six
 * constructor values and emits a single DropdownMenuItem with that action as the click handler.
 * FollowContentBody creates this object with the same values it holds and passes it to
 * DropdownMenu.
 */
package app.follow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class FollowDropdownMenuContent(
    private val context: Context,
    private val viewModel: FollowContentViewModel,
    private val screen: String,
    private val source: String,
    private val categoryId: String,
    private val moduleId: String,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        modalSheetScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 16 the mask gives 16, so a skipping composer skips the items; with
        // changed = 17 the mask gives 17 and the body runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    705711546,
                    changed,
                    -1,
                    "com.lanvora.lib.ui.follow.FollowContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FollowContentView.kt:132)",
                )
            }
            // Remembered click action, recreated only when one of its inputs changes
            composer.startReplaceGroup(-1224400529)
            // context is checked with changedInstance while the other values use changed; or
            // evaluates every check, so each value is recorded on every pass.
            val inputsChanged =
                composer.changedInstance(context) or
                    composer.changed(viewModel) or
                    composer.changed(screen) or
                    composer.changed(source) or
                    composer.changed(categoryId) or
                    composer.changed(moduleId)
            var onClick = composer.rememberedValue()
            // An empty slot on first composition, or any changed input, builds a fresh action so
            // the click always sends the current values.
            if (inputsChanged || onClick == Composer.Empty) {
                onClick =
                    DropdownCategoryClickAction(
                        context,
                        viewModel,
                        screen,
                        source,
                        categoryId,
                        moduleId,
                    )
                composer.updateRememberedValue(onClick)
            }
            // Closes the replace group that was opened before the remembered lookup; the two calls
            // must stay paired.
            composer.endReplaceGroup()
            DropdownMenuItem(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                composer,
                6,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
