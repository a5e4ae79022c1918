/*
 * Reads every gamification_badges row into a list of entities. GamificationDao.getEvents runs it
 * again whenever that table changes.
 */
package app.gamification

import app.gamification.entity.GamificationBadgeEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * LAMBDA
 */
class GamificationBadgesQuery : Function1<Any, List<GamificationBadgeEntity>> {
	override operator fun invoke(it: Any): List<GamificationBadgeEntity> {
		// The argument must be a SQLiteConnection. Any other type throws ClassCastException.
		val _stmt = (it as SQLiteConnection).prepare(sql = "SELECT * from gamification_badges")
		return try {
			val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
			val _columnIndexOfPresented = getColumnIndexOrThrow(_stmt, "presented")
			val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
			val _result = mutableListOf<GamificationBadgeEntity>()
			while (_stmt.step()) {
				// Any nonzero presented value reads as true, which matches the 1 or 0 that
				// BadgeInsertAdapter writes.
				GamificationBadgeEntity(
					badgeId = _stmt.getText(index = _columnIndexOfId),
					presented = _stmt.getLong(index = _columnIndexOfPresented).toInt() != 0,
					timestamp = _stmt.getLong(index = _columnIndexOfTimestamp)
				).let { _result.add(element = it) }
			}
			_result
		} finally {
			// The statement is closed even when a column lookup throws.
			_stmt.close()
		}
	}
}
