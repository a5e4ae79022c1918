/*
 * Dispatches on kind at each call: 0 yields a 300 ms rightward slide-out, and every other value
 * runs one delete through a SQLite connection and returns Unit.
 */
package app.navigation

import androidx.compose.animation.core.tween
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Either the exit transition of a destination (kind 0) or the removal of all stored briefings time windows.
 */
class BriefingsCleanupAction(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> (arg as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
            else -> {
                val connection = arg as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("DELETE FROM briefings_time_window")
                // The finally block closes the prepared statement even when step throws, so the
                // statement is released on both paths.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
}
