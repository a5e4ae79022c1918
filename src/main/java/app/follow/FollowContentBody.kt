package app.follow

import a0.X_2
import a0.v_2
import android.content.Context
import app.theme3.LocalAppColors
import app.theme3.LocalSpacing
import app.theme3.Spacing
import app.theme3.backgroundTertiaryContainer
import e0.j_2
import e0.k0_2
import e0.o_2

class FollowContentBody(
    val viewModel: FollowContentViewModel,
    val categoryId: String,
    val followState: k0_2<FollowContentViewState>,
    val context: Context,
    val screen: String,
    val source: String,
    val moduleId: String,
) : (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changed: Int,
    ) {
        // Skips the body when the changed mask shows no changes and skipping is allowed.
        if ((changed and 3) == 2 && composer.i()) {
            composer.D()
        } else {
            if (o_2.h()) {
                o_2.l(
                    -914033793,
                    changed,
                    -1,
                    "com.lanvora.lib.ui.follow.FollowContentView.<anonymous>.<anonymous>.<anonymous> (FollowContentView.kt:123)",
                )
            }
            // Reading the state value here subscribes this body to recomposition whenever the
            // follow state changes.
            val showDropdownMenu = followState.value.showDropDownMenu
            // Sheet corners use a 12 unit rounded shape.
            val modalSheetShape = P.g_2.a(12)
            if (o_2.h()) {
                o_2.l(1500668029, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:68)")
            }
            // Colors and spacing are read from composition locals, so theme changes recompose this
            // body.
            val colors: X_2 = composer.q(LocalAppColors)
            if (o_2.h()) {
                o_2.k()
            }
            val dropdownMenuBgColour = backgroundTertiaryContainer(colors, composer)
            val sbLarge =
                androidx.compose.ui.e_2.a_2
                    .a
            if (o_2.h()) {
                o_2.l(1147736220, 0, -1, "com.lanvora.lib.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:53)")
            }
            val spacing: Spacing = composer.q(LocalSpacing)
            if (o_2.h()) {
                o_2.k()
            }
            // Applies horizontal spacing only; 0.0f and the mask 2 leave the vertical value at its
            // default.
            val modSi =
                androidx.compose.foundation.layout.g_2.h(
                    sbLarge,
                    spacing.m,
                    0.0f,
                    2,
                )
            // Remembered dismiss action, recreated only when the view model or category changes
            composer.K(-1633490746)
            // Non-short-circuit or keeps both comparisons in the slot table regardless of the
            // first result.
            val inputsChanged = composer.J(viewModel) or composer.J(categoryId)
            var onDismiss = composer.w()
            // The dismiss action is built on first composition or when the view model or category
            // changes, then remembered.
            if (inputsChanged || onDismiss == j_2.a_2.a) {
                onDismiss =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.h_2(
                        2,
                        viewModel,
                        categoryId,
                    )
                composer.o(onDismiss)
            }
            // Closes the remembered-dismiss group; start and end calls must stay balanced.
            composer.E()
            // The menu content lambda shares key 705711546 with the trace in
            // FollowDropdownMenuContent, keeping its group identity stable.
            v_2.a(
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
                m0.f_2.c(
                    705711546,
                    FollowDropdownMenuContent(
                        context,
                        viewModel,
                        screen,
                        source,
                        categoryId,
                        moduleId,
                    ),
                    composer,
                ),
                composer,
                0,
            )
            if (o_2.h()) {
                o_2.k()
            }
        }
    }
}
