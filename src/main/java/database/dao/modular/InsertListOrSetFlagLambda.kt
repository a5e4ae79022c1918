/*
 * Holds two callables. One inserts a list of frontend ad entities in a single adapter call on the
 * given connection. The other ignores its argument and stores whether text is empty into a
 * MutableState.
 */
package database.dao.modular

import ads.FrontendAdEntity
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection

class FrontendAdInsertionCallback(
    private val modularFullDao: ModularPelvaVelDaoImpl,
    private val insertionList: List<FrontendAdEntity>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val _connection = p1 as SQLiteConnection
        modularFullDao.__insertAdapterOfFrontendAdEntity.insert(_connection, insertionList)
    }
}

/**
 * Sets [isEmptyState] to whether [text] is empty, whatever value is received.
 */
class EmptyTextFlagLambda(
    private val isEmptyState: MutableState<Boolean>,
    private val text: String
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Only the exact empty string counts as empty; a blank string such as " " sets false.
        val newValue = text == ""
        isEmptyState.value = newValue
    }
}
