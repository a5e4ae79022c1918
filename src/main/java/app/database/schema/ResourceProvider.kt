/*
 * Returns, by kind, a new ContentDao, the string decoded from a fixed Base64 byte array, or the
 * result of e().
 */
package app.database.schema

import android.util.Base64
import app.database.dao.ContentDao
import com.lanvora.lib.database.ContentAppDatabase_Impl
import org.jetbrains.compose.resources.e

class ResourceProvider(private val kind: Int) : () -> Any? {

    /**
     * A provider built from a database has kind 0.
     */
    constructor(database: ContentAppDatabase_Impl) : this(0)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ContentDao()
            1 -> Base64.decode(byteArrayOf(85, 108, 78, 66), 0).decodeToString()
            else -> e()
        }
    }
}
