/*
 * Implements ContentItemGroupDao by writing one storyteller group row with INSERT OR REPLACE
 * inside a Room write transaction. The adapter built in init binds the entity's fields to the
 * parameters. It encodes the gradient colour list and the optional more button to text through
 * AdProvidersConverter and stores the layout type as its name.
 */
package database.dao.modular

import app.database.schema.AdProvidersConverter
import app.feed.modular.MoreButtonEntity as ChipEntity
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending
import storyteller.StorytellerGroupEntity
import storyteller.StorytellerGroupEntityWrapper
import storyteller.StorytellerGroupEntity.LayoutType as StorytellerLayoutType

class StorytellerGroupDaoImpl(
	private val __db: RoomDatabase
) : ContentItemGroupDao {
	@JvmField val __converters = AdProvidersConverter()

	private val __insertAdapterOfStorytellerGroupEntity: EntityInsertAdapter<StorytellerGroupEntity>

	init {
		this.__insertAdapterOfStorytellerGroupEntity = object : EntityInsertAdapter<StorytellerGroupEntity>() {
			override fun bind(
				statement: SQLiteStatement,
				value: StorytellerGroupEntity
			) {
				statement.bindText(1, value.id)
				// The count is widened to Long because SQLite integers bind through bindLong.
				statement.bindLong(2, value.numberOfItems.toLong())
				// Only CAROUSEL is bound. For any other layout type, bind throws
				// NoWhenBranchMatchedException, and the exception propagates out of
				// insertContentItemGroup.
				when (value.layoutType) {
					StorytellerLayoutType.CAROUSEL -> {
						statement.bindText(3, "CAROUSEL")
						statement.bindText(4, value.title)
						statement.bindText(5, value.categoryId)
						statement.bindText(6, value.collectionId)
						// SQLite has no boolean type, so true is stored as 1 and false as 0.
						statement.bindLong(7, if(value.showSubscriptionButton) 1L else 0L)
						statement.bindText(8, __converters.encodeStrings(value.gradientColours))
						val _tmpMoreButton: ChipEntity? = value.moreButton
						// A missing more button skips the converter and is bound as NULL in column
						// 9.
						val _tmp: String? = if(_tmpMoreButton != null) {
							__converters.fromMoreButton(_tmpMoreButton)
						} else {
							null
						}
						if(_tmp == null) {
							statement.bindNull(9)
						} else {
							statement.bindText(9, _tmp)
						}
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}

			override fun createQuery(): String =
					"INSERT OR REPLACE INTO `storyteller_group` (`id`,`number_of_items`,`layout_type`,`title`,`category_id`,`collection_id`,`show_subscription_button`,`gradient_colours`,`more_button`) VALUES (?,?,?,?,?,?,?,?,?)"
		}
	}

	// Only the group entity is written; the wrapper holds nothing else.
	override suspend fun insertContentItemGroup(group: StorytellerGroupEntityWrapper) {
		performSuspending(__db, false, true) { _connection ->
			__insertAdapterOfStorytellerGroupEntity.insert(_connection, group.entity)
		}
	}
}
