package app.feed.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.read.viewmodel.ReadViewState
import coordinator.ViewState
import org.orbitmvi.orbit.syntax.IntentContext

// `kind` selects which body runs.
class DeleteSmarticlesFunction(val kind: Int) :
    kotlin.jvm.functions.Function1<Any, Any> {
    /**
     * Kind 0 empties the garretix table; any other kind returns a read state with a loading flag
     * set.
     */
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            val _connection = p0 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM minus_one_garretix")
            try {
                // One step executes the DELETE; the statement is always closed afterwards.
                _stmt.step()
                Unit
            } finally {
                _stmt.close()

            }
        }

        else -> {
            val state = (p0 as IntentContext<*>).state as ReadViewState
            // Only the nested launch state changes; every other field is kept by copy.
            state.copy(
                engagementHostViewState = state.engagementHostViewState.copy(
                    evroNoLaunchingState = ViewState.Loading.INSTANCE,
                ),
            )
        }
    }
}
