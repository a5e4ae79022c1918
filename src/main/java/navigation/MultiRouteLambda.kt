/*
 * Groups five unrelated callbacks behind one function type, chosen by kind: two slide transitions,
 * a query for the single video configuration row, an HTTP call validator setup, and a nullable
 * string navigation argument. The receiver is cast to the type that kind expects, so the wrong
 * receiver throws ClassCastException.
 */
package navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.video.VideoConfigurationEntity
import io.ktor.client.plugins.HttpCallValidatorConfig
import network.HttpClientFactory

class MultiRouteLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * The HttpClientFactory argument is not stored; this constructor only selects kind 2.
     */
    constructor(owner: HttpClientFactory?) : this(2)

    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> (receiver as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Left, tween(300))
            1 -> {
                val _connection = receiver as SQLiteConnection
                // LIMIT 1 means at most one row is read, and an empty table gives a null result.
                val _stmt = _connection.prepare("SELECT * from video_configuration LIMIT 1")
                try {
                    // Column indexes are looked up by name before stepping, so a missing column
                    // throws even when the table is empty.
                    val _columnIndexOfEntityId = getColumnIndexOrThrow(_stmt, "entity_id")
                    val _columnIndexOfAdTagUrl = getColumnIndexOrThrow(_stmt, "ad_tag_url")
                    val _columnIndexOfAdAfterVideos = getColumnIndexOrThrow(_stmt, "ad_after_videos")
                    val _result: VideoConfigurationEntity?
                    if (_stmt.step()) {
                        val _tmpEntityId: Int
                        // entity_id and ad_after_videos are read as Long and narrowed with toInt,
                        // which keeps only the low 32 bits.
                        _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
                        val _tmpAdTagUrl: String
                        _tmpAdTagUrl = _stmt.getText(_columnIndexOfAdTagUrl)
                        val _tmpAdAfterVideos: Int
                        _tmpAdAfterVideos = _stmt.getLong(_columnIndexOfAdAfterVideos).toInt()
                        _result = VideoConfigurationEntity(_tmpEntityId, _tmpAdTagUrl, _tmpAdAfterVideos)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    // The finally block closes the statement whether the read returns or throws.
                    _stmt.close()
                }
            }
            2 -> {
                (receiver as HttpCallValidatorConfig).run {
                    // With expectSuccess off (set on the client config by HttpClientFactory: Ktor 3
                    // keeps this config's copy internal) and an empty validator, error status codes
                    // come back as normal responses instead of throwing.
                    validateResponse { }
                }
                Unit
            }
            3 -> (receiver as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Right, tween(300))
            else -> {
                (receiver as NavArgumentBuilder).run {
                    // The argument may be absent or null. When absent it defaults to the empty
                    // string.
                    defaultValue = ""
                    type = NavType.StringType
                    nullable = true
                }
                Unit
            }
        }
    }
}
