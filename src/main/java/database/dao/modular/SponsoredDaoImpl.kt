/*
 * Implements SponsoredDao by running each insert through performSuspending with a connection
 * callback. The false and true arguments ask Room for a write connection inside a transaction. The
 * init block builds the two adapters that bind entity fields to SQL parameters. Item inserts reach
 * the item adapter through SponsoredCallback with id 0. Enum fields are stored as their constant
 * names, and the gradient colour list is encoded to one text value by AdProvidersConverter.
 */
package database.dao.modular

import app.analytics.video.ViewStateMapper
import app.database.schema.AdProvidersConverter
import app.sponsored.SponsoredEntity
import app.sponsored.SponsoredGroupEntity
import app.sponsored.SponsoredEntity.LayoutItemType as SponsoredLayoutItemType
import app.sponsored.SponsoredGroupEntity.GroupLayoutType as SponsoredLayoutType
import app.sponsored.SponsoredEntity.SponsorSource as SponsoredSource
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class SponsoredDaoImpl(
	@JvmField val __db: RoomDatabase
) : SponsoredDao {
	@JvmField val __converters = AdProvidersConverter()

	@JvmField val __insertAdapterOfSponsoredEntity: EntityInsertAdapter<SponsoredEntity>

	@JvmField val __insertAdapterOfSponsoredGroupEntity: EntityInsertAdapter<SponsoredGroupEntity>

	override suspend fun insertItem(sponsoredItem: SponsoredEntity) {
		// listOf wraps the single item because callback id 0 casts its argument to a List.
		performSuspending(__db, false, true, SponsoredCallback(0, this, listOf(sponsoredItem)))
	}

	override suspend fun insertGroup(sponsoredGroup: SponsoredGroupEntity) {
		performSuspending(__db, false, true, ViewStateMapper(1, this, sponsoredGroup))
	}

	override suspend fun insertItems(items: List<SponsoredEntity>) {
		performSuspending(__db, false, true, SponsoredCallback(0, this, items))
	}
	init {
		__insertAdapterOfSponsoredEntity = object : EntityInsertAdapter<SponsoredEntity>() {
			override fun bind(
				statement: SQLiteStatement,
				value: SponsoredEntity
			) {
				statement.bindText(1, value.id)
				statement.bindText(2, value.parentId)
				statement.bindText(3, value.lanvoraAdPlacement)
				statement.bindText(4, __SponsoredSource_enumToString(value.source))
				statement.bindText(5, __SponsoredLayoutItemType_enumToString(value.layoutItemType))
				statement.bindText(6, value.adUnitId)
			}

			override fun createQuery(): String =
					"INSERT OR REPLACE INTO `sponsored_items` (`id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id`) VALUES (?,?,?,?,?,?)"
		}
		__insertAdapterOfSponsoredGroupEntity = object : EntityInsertAdapter<SponsoredGroupEntity>() {
			override fun bind(
				statement: SQLiteStatement,
				value: SponsoredGroupEntity
			) {
				statement.bindText(1, value.id)
				statement.bindText(2, __SponsoredLayoutType_enumToString(value.layoutType))
				statement.bindText(3, value.title)
				statement.bindText(4, __converters.encodeStrings(value.gradientColours))
				val _tmpAdPlacement: String? = value.lanvoraAdPlacement
				// A null placement is bound as SQL NULL, because bindText takes only a non-null
				// String.
				if (_tmpAdPlacement == null) {
					statement.bindNull(5)
				} else {
					statement.bindText(5, _tmpAdPlacement)
				}
			}

			override fun createQuery(): String =
					"INSERT OR IGNORE INTO `sponsored_groups` (`id`,`layout_type`,`title`,`gradient_colours`,`lanvora_ad_placement`) VALUES (?,?,?,?,?)"
		}
	}

	/**
	 * The when is exhaustive, so a new enum constant fails to compile until it is given a stored
	 * name. For example, UNSPECIFIED is stored as the text UNSPECIFIED.
	 */
	private fun __SponsoredSource_enumToString(_value: SponsoredSource): String = when (_value) {
		SponsoredSource.UNSPECIFIED -> "UNSPECIFIED"
		SponsoredSource.TABOOLA_SDK -> "TABOOLA_SDK"
	}

	private fun __SponsoredLayoutItemType_enumToString(_value: SponsoredLayoutItemType): String
			= when (_value) {
		SponsoredLayoutItemType.UNSPECIFIED -> "UNSPECIFIED"
		SponsoredLayoutItemType.MPU -> "MPU"
		SponsoredLayoutItemType.THUMBNAIL -> "THUMBNAIL"
	}

	private fun __SponsoredLayoutType_enumToString(_value: SponsoredLayoutType): String = when (_value) {
		SponsoredLayoutType.LIST -> "LIST"
		SponsoredLayoutType.CAROUSEL -> "CAROUSEL"
		SponsoredLayoutType.GRID -> "GRID"
	}
}
