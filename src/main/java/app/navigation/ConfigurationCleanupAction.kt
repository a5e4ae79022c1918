/*
 * Chooses its work from kind on every call: 0 returns a 300 ms rightward slide-out, and any other
 * value deletes all configuration rows and returns Unit.
 */
package app.navigation

import androidx.compose.animation.core.tween
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Either the exit transition of a destination (kind 0) or the removal of the stored briefings configuration.
 */
class ConfigurationCleanupAction(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? =
        when (kind) {
            // The unchecked cast throws ClassCastException when kind is 0 but the argument is not
            // a transition scope.
            0 -> (arg as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
            else -> {
                val connection = arg as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("DELETE FROM briefings_configuration")
                // Closing in finally releases the statement whether or not the delete succeeds.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
}
