/*
 * Serves as the restart block for defaultFollowableCategory: Compose invokes it with a new
 * Composer, and it passes all ten stored arguments through in their original order, since the
 * composable takes them by position.
 */
package app.clip.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.branetra.ClipModel
import app.layout.BottomBar
import app.retry.SwipeDismissState
import app.ui.components.ModifierLambda
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import java.util.HashMap

// Re-runs the followable category composable with the captured arguments on recomposition
class SheetContentLambda(
    private val __composable: SwipeDismissState,
    private val category: StorytellerCategory,
    private val clip: ClipModel,
    private val limitsHolder: FollowableCategoriesLimitsHolder,
    private val __onDismiss: UiTheme.Theme,
    private val __injector: HashMap<Any?, Any?>,
    private val __mutableState: ModifierLambda,
    private val __mutableStateOf: CategoryTrackingLambda,
    private val __onCtaClick: CategoryActionTrackingLambda,
    private val __onCtaClickAnalytics: BottomBar,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * p2 is ignored; the changed flags captured at the original call are reused with bit 0 set, so
     * the re-run is forced rather than skipped. Any argument added to the composable must also be
     * stored here.
     */
    override fun invoke(p1: Composer, p2: Int) {
        StoryTabLayouts.defaultFollowableCategory(
            __composable,
            category,
            clip,
            limitsHolder,
            __onDismiss,
            __injector,
            __mutableState,
            __mutableStateOf,
            __onCtaClick,
            __onCtaClickAnalytics,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
