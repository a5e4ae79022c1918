/*
 * Loads every gamification_read row, newest first, and maps each stored content_type string back
 * to ArticleKind. GamificationDao.clearEvents runs it on a read-only connection and casts the
 * result to a list.
 */
package app.gamification

import app.gamification.entity.GamificationReadEntity
import app.gamification2.ArticleKind
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * LAMBDA
 */
class ReadContentQuery(
    private val dao: GamificationDao
) : Function1<Any, Any> {
    override operator fun invoke(it: Any): Any {
        // DESC puts the highest timestamp first. For example, rows at 100 and 200 come back as
        // 200, then 100.
        val stmt = (it as SQLiteConnection).prepare("SELECT * from gamification_read ORDER BY timestamp DESC")
        return try {
            // Each lookup throws if the column is missing. The finally block below still closes
            // the statement.
            val contentIdColumn = getColumnIndexOrThrow(stmt, "content_id")
            val contentCategoryColumn = getColumnIndexOrThrow(stmt, "content_category")
            val contentTypeColumn = getColumnIndexOrThrow(stmt, "content_type")
            val timestampColumn = getColumnIndexOrThrow(stmt, "timestamp")
            val result = mutableListOf<GamificationReadEntity>()
            // Each step advances one row. The loop ends when step returns false, so an empty table
            // yields an empty list.
            while (stmt.step()) {
                GamificationReadEntity(
                    contentId = stmt.getText(contentIdColumn),
                    contentCategory = stmt.getText(contentCategoryColumn),
                    contentType = stmt.getText(contentTypeColumn).let { value1 ->
                        when (value1) {
                            "ARTICLE" -> {
                                ArticleKind.ARTICLE
                            }
                            "GARRETIX" -> {
                                ArticleKind.GARRETIX
                            }
                            else -> {
                                // Any string other than the two names readAdapter writes aborts
                                // the whole read. No partial list is returned.
                                throw IllegalArgumentException("Can't convert value to enum, unknown value: $value1")
                            }
                        }
                    },
                    timestamp = stmt.getLong(timestampColumn)
                ).also { entity ->
                    result.add(entity)
                }
            }
            result
        } finally {
            // Runs on success and on any throw, including the enum conversion error.
            stmt.close()
        }
    }
}
