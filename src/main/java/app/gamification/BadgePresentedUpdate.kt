/*
 * Marks the badge with the given id as presented in gamification_badges by writing 1 on the
 * connection it is given. An unknown id changes no rows.
 */
package app.gamification

import androidx.sqlite.SQLiteConnection

class BadgePresentedUpdate(
    private val badgeId: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(p1: SQLiteConnection) {
        p1.prepare("UPDATE gamification_badges SET presented = ? WHERE id = ?").use { stmt ->
            stmt.bindLong(1, 1L)
            stmt.bindText(2, badgeId)
            stmt.step()
        }
    }
}
