package app.videoplayer

import android.app.Activity
import androidx.sqlite.SQLiteConnection
import app.gamification.GamificationDao
import app.gamification.entity.GamificationScrollEntity
import app.device.ScreenOrientationUtil

// Shared lambda: kind 0 locks the screen orientation inside a DisposableEffect,
// any other kind writes the scroll entity through the DAO's adapter on the given connection.
class EffectLambda(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : (Any?) -> Any {
    /**
     * The kind decides how target, argument and scope are cast; a mismatched pairing fails with a
     * ClassCastException.
     */
    override fun invoke(scope: Any?): Any = when (kind) {
        0 -> {
            val screenOrientationUtil = target as ScreenOrientationUtil
            screenOrientationUtil.lock(argument as Activity)
            // The returned object is the dispose result for kind 0, built around the same utility
            // that took the lock.
            ArticleViewRetractableBanner(screenOrientationUtil)
        }
        else -> {
            // For other kinds the scope must be the SQLite connection to write on.
            val connection = scope as SQLiteConnection
            val dao = target as GamificationDao
            dao.scrollAdapter.insert(connection, argument as GamificationScrollEntity)
            Unit
        }
    }
}
