/*
 * Binds an AdProviderEntity into a parameterized INSERT OR IGNORE on ad_provider_items, so a row
 * that breaks a uniqueness or other constraint is dropped without an error. Enum fields are stored
 * by their names, and the four nullable fields become SQL NULL when absent.
 */
package ad.frontend.dao

import ads.AdProviderEntity
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class AdProviderItemInsertAdapter : EntityInsertAdapter<AdProviderEntity>() {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `ad_provider_items` (`parent_id`,`index`,`ad_provider_type`," +
            "`ad_unit_id`,`sliide_ad_placement`,`layout_type`,`view_type`,`position`," +
            "`layout_value`,`amazon_slot_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SQLiteStatement,
        entity: AdProviderEntity
    ) {
        // Placeholder indexes are 1-based and must follow the column order in createQuery;
        // changing one side alone shifts values into the wrong columns.
        statement.bindText(1, entity.parentId)
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.adProviderType.name)
        statement.bindText(4, entity.adUnitId)
        statement.bindText(5, entity.lanvoraAdPlacement)
        statement.bindText(6, entity.layoutType.name)
        // bindText returns Unit, so the elvis branch runs only when viewType is null.
        entity.viewType?.let {
            statement.bindText(7, it.name)
        } ?: statement.bindNull(7)
        entity.position?.let {
            statement.bindLong(8, it.toLong())
        } ?: statement.bindNull(8)
        entity.layoutValue?.let {
            statement.bindLong(9, it.toLong())
        } ?: statement.bindNull(9)
        entity.amazonSlotUUID?.let {
            statement.bindText(10, it)
        } ?: statement.bindNull(10)
    }
}
