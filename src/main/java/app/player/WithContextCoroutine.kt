/*
 * Runs CategoryLoadCoroutine in a child scope and returns only after everything started in that
 * scope has finished.
 */
package app.player

import kotlinx.coroutines.coroutineScope

internal suspend fun StoryPageFragment.WithContextCoroutine() {
    coroutineScope { CategoryLoadCoroutine() }
}
