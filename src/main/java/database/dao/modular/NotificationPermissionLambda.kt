/*
 * Inserts one ArticleEntity through the DAO's article insertion adapter, on the SQLiteConnection
 * given as the argument.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import article.ArticleEntity

class ArticleInsertLambda(
    private val modularDaoImpl: ModularDaoImpl,
    private val article: ArticleEntity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val _connection = p1 as SQLiteConnection
        modularDaoImpl.articleInsertionAdapter.insert(_connection, article)
    }
}
