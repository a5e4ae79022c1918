/*
 * Disposable effect body that points the embedded clips state at the clip key's category, then
 * attaches a resume observer to the back stack entry's lifecycle.
 */
package clip.navigation

import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import app.branetra.ClipKey
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult

class CategoryDisposableEffect(
    val clipsState: StorytellerEmbeddedClipsState?,
    val clipCategory: ClipKey,
    val backStackEntry: NavBackStackEntry,
    val navController: NavHostController
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Skipped when the clips state is null, but the observer is still registered.
        clipsState?.setCategoryId(clipCategory.categoryId)
        // On resume, this observer reloads the clips state once if the entry's saved state holds a
        // true refresh flag.
        val observer = ResumeRefreshObserver(navController, clipsState, backStackEntry)
        backStackEntry.lifecycle.addObserver(observer)
        return ObserverRemover(backStackEntry, observer)
    }
}
