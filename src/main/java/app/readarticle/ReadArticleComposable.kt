/*
 * Composable entry for the read-article destination. Before rendering ReadArticleDestination, it
 * writes the constructor's originId into the back-stack entry's arguments when article_origin_id
 * is missing there.
 */
package app.readarticle

import androidx.compose.runtime.Composable
import app.navigation6.ArticleOpenInvoker
import app.readarticle2.ReadArticleDestination
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class ReadArticleComposable
constructor(
    private val onBack: () -> Unit,
    private val stateHolder: ArticleOpenInvoker,
    private val originId: String?,
) {
    @Composable
    operator fun invoke(
        navBackStackEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Only a null value is replaced, so an origin already in the bundle wins. When the entry
        // has no arguments bundle, nothing is written.
        backStackEntry.arguments?.let { bundle ->
            if (bundle.getString("article_origin_id") == null) {
                bundle.putString("article_origin_id", originId)
            }
        }
        ReadArticleDestination(onBack, stateHolder)
    }
}
