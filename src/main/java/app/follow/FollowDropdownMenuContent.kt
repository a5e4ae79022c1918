package app.follow

import H.p_2
import a0.v_2
import android.content.Context
import e0.j_2
import e0.o_2

class FollowDropdownMenuContent(
    private val context: Context,
    private val viewModel: FollowContentViewModel,
    private val screen: String,
    private val source: String,
    private val categoryId: String,
    private val moduleId: String,
) : (p_2, j_2, Int) -> Unit {
    override fun invoke(
        modalSheetScope: p_2,
        composer: j_2,
        changed: Int,
    ) {
        // Skips recomposition when the changed bits report no changes and the composer allows
        // skipping.
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.D()
        } else {
            // Trace markers are emitted only when composition tracing is enabled.
            if (o_2.h()) {
                o_2.l(
                    705711546,
                    changed,
                    -1,
                    "com.lanvora.lib.ui.follow.FollowContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FollowContentView.kt:132)",
                )
            }
            // Remembered click action, recreated only when one of its inputs changes
            composer.K(-1224400529)
            // Non-short-circuit or is used so every input is compared and recorded in the slot
            // table, keeping slot positions stable across recompositions.
            val inputsChanged =
                composer.y(context) or
                    composer.J(viewModel) or
                    composer.J(screen) or
                    composer.J(source) or
                    composer.J(categoryId) or
                    composer.J(moduleId)
            var onClick = composer.w()
            // Creates the action on first composition (empty slot) or when any input changed, then
            // stores it for reuse.
            if (inputsChanged || onClick == j_2.a_2.a) {
                onClick =
                    DropdownCategoryClickAction(
                        context,
                        viewModel,
                        screen,
                        source,
                        categoryId,
                        moduleId,
                    )
                composer.o(onClick)
            }
            // Closes the group opened for the remembered click action; it must pair with the
            // earlier start call.
            composer.E()
            v_2.b(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                composer,
                6,
            )
            if (o_2.h()) {
                o_2.k()
            }
        }
    }
}
