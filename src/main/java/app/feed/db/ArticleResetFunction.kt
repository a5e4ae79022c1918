/*
 * Runs one of three unrelated bodies chosen by `kind`: kind 0 empties the minus_one_article table
 * on the given connection, kind 1 copies a MyDataViewState with its dialog hidden, and every other
 * kind copies a ReadViewState marked as having a pending update.
 */
package app.feed.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.read.viewmodel.ReadViewState
import org.orbitmvi.orbit.syntax.IntentContext
import mydata.MyDataViewState

// `kind` selects which body runs.
class ArticleResetFunction(val kind: Int) :
    kotlin.jvm.functions.Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            val _connection = p0 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM minus_one_article")
            try {
                _stmt.step()
                Unit
            } finally {
                _stmt.close()

            }
        }

        1 -> (
            (p0 as IntentContext<*>).state as MyDataViewState
            ).copy(isDialogVisible = false)

        else -> (
            (p0 as IntentContext<*>).state as ReadViewState
            ).copy(isPendingUpdateAvailable = true)
    }
}
