/*
 * Inserts FrontendAdEntity rows into frontend_ads through Room's insert adapter. The id is bound
 * as text, and each of the three link columns is bound as text or SQL NULL.
 */
package database.dao.modular

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ads.FrontendAdEntity

class FrontendAdInsertAdapter : EntityInsertAdapter<FrontendAdEntity>() {
    /**
     * OR IGNORE leaves an existing conflicting row untouched instead of failing the insert.
     */
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `frontend_ads` (`id`,`garretix_component_id`,`content_item_id`,`current_ad_provider_id`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: FrontendAdEntity) {
        statement.bindText(1, entity.id)
        // Each nullable id is read once into a local, so the null check and the bind see the same
        // value; a null becomes SQL NULL rather than text.
        val garretixComponentId: String? = entity.garretixComponentId
        if (garretixComponentId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, garretixComponentId)
        }
        val contentItemId: String? = entity.contentItemId
        if (contentItemId == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, contentItemId)
        }
        val currentAdProviderId: String? = entity.currentAdProviderId
        if (currentAdProviderId == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, currentAdProviderId)
        }
    }
}
