/*
 * Acts as a function whose behaviour depends on kind. Kind 0 treats the argument as a
 * SQLiteConnection and returns every gamification_push row as a list. Any other kind turns the
 * argument into a string. A FlowError becomes its detail followed by the described message in
 * parentheses. Anything else uses toString.
 */
package app.gamification

import app.flow.FlowError
import app.gamification.entity.GamificationPushEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * LAMBDA
 */
class GamificationPushQuery(private val kind: Int) : Function1<Any, Any> {
	/**
	 * The return type is Any, so callers must cast. GamificationDao.getPushEvents passes kind 0
	 * and casts to a list.
	 */
	override operator fun invoke(it: Any): Any =
		when (kind) {
			0 -> (it as SQLiteConnection)
				.prepare(sql = "SELECT * from gamification_push")
				.let { _stmt ->
					try {
						getColumnIndexOrThrow(_stmt, "id").let { _columnIndexOfId ->
							getColumnIndexOrThrow(_stmt, "timestamp").let { _columnIndexOfTimestamp ->
								val _result = mutableListOf<GamificationPushEntity>()
								while (_stmt.step()) {
									GamificationPushEntity(
										id = _stmt.getLong(index = _columnIndexOfId),
										timestamp = _stmt.getLong(index = _columnIndexOfTimestamp)
									).also { _result.add(element = it) }
								}
								_result
							}
						}
					} finally {
						// Closed in finally, so a missing column still releases the statement.
						_stmt.close()
					}
				}
			else -> if (it is FlowError) "${it.detail} (${it.message.describe()})" else it.toString()
		}
}
