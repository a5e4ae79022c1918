/*
 * Chosen by `kind`: kind 0 inserts the held ArticleEntity through the MinusOneFeedDaoImpl article
 * adapter on the given connection and returns Unit, while any other kind ignores its argument and
 * builds an ObstructionCleanUpEffect from the held obstruction type and store.
 */
package app.feed.db

import androidx.sqlite.SQLiteConnection
import app.feed.entity.ArticleEntity
import app.ui.compose.ObstructionCleanUpEffect
import app.ui.compose.ObstructionStore

// `kind` selects which body runs.
class ChainedFunction(
    val kind: Int,
    val owner: Any,
    val item: Any,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            val _connection = p0 as SQLiteConnection
            (owner as MinusOneFeedDaoImpl).articleInsertAdapter.insert(
                _connection,
                item as ArticleEntity,
            )
            Unit
        }

        else -> ObstructionCleanUpEffect(
            obstruction = item as ObstructionStore.ObstructionType,
            obstructionStore = owner as ObstructionStore,
        )
    }
}
