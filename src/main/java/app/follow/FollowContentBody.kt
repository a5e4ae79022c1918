/*
 * Draws the follow-content dropdown as a Compose body that is invoked with a Composer and change
 * flags. It reads from followState whether the menu is open, takes theme colours and spacing from
 * composition locals, keeps a remembered dismiss action keyed on viewModel and categoryId, and
 * passes all of it to DropdownMenu. The menu's content is a FollowDropdownMenuContent built from
 * the same constructor values. While tracing is active, trace events open and close in nested
 * pairs around the body and around each composition-local read.
 */
package app.follow

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.foundation.layout.padding
import android.content.Context
import app.theme3.LocalAppColors
import app.theme3.LocalSpacing
import app.theme3.Spacing
import app.theme3.backgroundTertiaryContainer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class FollowContentBody(
    val viewModel: FollowContentViewModel,
    val categoryId: String,
    val followState: MutableState<FollowContentViewState>,
    val context: Context,
    val screen: String,
    val source: String,
    val moduleId: String,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips the body when the low two bits of changed equal 2 and the composer allows
        // skipping; for example changed = 6 gives 6 and 3 = 2, so the composer jumps to the group
        // end, while changed = 7 gives 3 and the body runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -914033793,
                    changed,
                    -1,
                    "com.lanvora.lib.ui.follow.FollowContentView.<anonymous>.<anonymous>.<anonymous> (FollowContentView.kt:123)",
                )
            }
            // Reading the MutableState during composition means that writing followState.value
            // recomposes this body, which opens or closes the menu.
            val showDropdownMenu = followState.value.showDropDownMenu
            // The integer overload sets the corner size as a percentage, not in dp.
            val modalSheetShape = androidx.compose.foundation.shape.RoundedCornerShape(12)
            if (isTraceInProgress()) {
                traceEventStart(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)")
            }
            // Takes the nearest provided LocalAppColors; its trace start and end pair must stay
            // nested inside the outer pair opened above and closed at the end of the body.
            val colors: ColorScheme = composer.consume(LocalAppColors)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Derived from the consumed colour scheme and passed to the menu as its background
            // colour.
            val dropdownMenuBgColour = backgroundTertiaryContainer(colors, composer)
            val sbLarge =
                androidx.compose.ui.Modifier
            if (isTraceInProgress()) {
                traceEventStart(1147736220, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)")
            }
            // mediumSpacing is wrapped directly in Dp below, so it holds a raw numeric dp value.
            val spacing: Spacing = composer.consume(LocalSpacing)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Applies horizontal spacing only; the vertical value keeps its default.
            val modSi =
                sbLarge.padding(
                    horizontal = androidx.compose.ui.unit.Dp(spacing.mediumSpacing),
                )
            // Remembered dismiss action, recreated only when the view model or category changes
            composer.startReplaceGroup(-1633490746)
            // Uses the non-short-circuit or, so both changed checks always run and each records
            // its value in the composer.
            val inputsChanged = composer.changed(viewModel) or composer.changed(categoryId)
            var onDismiss = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty, so the action is created here
            // and then reused until viewModel or categoryId changes.
            if (inputsChanged || onDismiss == Composer.Empty) {
                onDismiss =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.h_2(
                        2,
                        viewModel,
                        categoryId,
                    )
                // Storing the new value lets later compositions reuse it; without this the slot
                // would stay empty and the action would be rebuilt on every pass.
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            // Arguments are positional: the open flag, the remembered dismiss action, the padded
            // modifier, the shape and the tertiary container colour. The content lambda is
            // registered through composableLambda under the same key that
            // FollowDropdownMenuContent uses for its trace event.
            DropdownMenu(
                showDropdownMenu,
                onDismiss as () -> Unit,
                modSi,
                0L,
                null,
                null,
                modalSheetShape,
                dropdownMenuBgColour,
                0.0f,
                0.0f,
                androidx.compose.runtime.internal.composableLambda(
                    composer,
                    705711546,
                    true,
                    FollowDropdownMenuContent(
                        context,
                        viewModel,
                        screen,
                        source,
                        categoryId,
                        moduleId,
                    )
                ),
                composer,
                0,
            )
            // Closes the outer trace event opened at the start of the body, keeping the start and
            // end calls balanced.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
