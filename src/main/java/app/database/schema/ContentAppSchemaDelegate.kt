/*
 * Creates, removes and checks the SQLite schema of a Room database. createAllTables builds every
 * table, index and the identity row for a new database, dropAllTables removes the same tables, and
 * onValidateSchema rebuilds each expected layout and compares it with what the database holds,
 * stopping at the first difference. Room calls these at different points: onPreMigrate before
 * migration steps, onValidateSchema after them, and onOpen on each opened connection, where
 * foreign keys are switched on. The three table lists must stay in step, since any column, key or
 * index that createAllTables declares differently from onValidateSchema fails validation.
 */
package app.database.schema

import com.lanvora.lib.database.ContentAppDatabase_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL

/**
 * Passes Room the schema version 44 and two identity hashes. Room stores the first hash in
 * room_master_table when it creates the tables and, on later opens, compares the stored value with
 * the hashes given here, so a schema that changes without a matching hash change is caught before
 * the database is used. The database property is read only by onOpen, which uses it to set up
 * invalidation tracking on each new connection.
 */
class ContentAppSchemaDelegate(val database: ContentAppDatabase_Impl) :
    RoomOpenDelegate(44, "8bac85cdafd137fe631787a20bb90cf8", "145eba4d4eee66d5d6752ab37d17c03e") {
    /**
     * Builds every table with IF NOT EXISTS, so running it on a database that already holds some
     * of these tables leaves those tables and their rows as they are, even if their columns
     * differ; onValidateSchema is what catches such a difference. Tables may be created before the
     * tables their foreign keys reference, because SQLite checks a foreign key only when rows are
     * written, not when the table is declared.
     */
    override fun createAllTables(connection: androidx.sqlite.SQLiteConnection) {
        // Only `key` forms the primary key, so the table holds one row per key. A second row for
        // the same key collides with the first whatever its `language` is, and the insert either
        // fails or, with a replacing conflict strategy, overwrites the old language.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cache_handler_content` (`key` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // `id` is a single INTEGER primary key, which SQLite treats as an alias for the rowid.
        // entry_point_items refers to it by value through `entry_point_configuration_id`, but no
        // foreign key is declared, so deleting a configuration row leaves its items behind, and an
        // item may name a configuration that was never stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `entry_points_configuration` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // All seven columns are NOT NULL, so an insert missing any of them, including the INTEGER
        // `is_selected_remote`, fails. The item key is TEXT, unlike the INTEGER key of the
        // configuration it points at.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `entry_point_items` (`id` TEXT NOT NULL, `entry_point_configuration_id` INTEGER NOT NULL, `entry_point_type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `is_selected_remote` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // `parent_section_id` is the only nullable column, so a section either names a parent or
        // leaves it null. The parent link is not a foreign key: a section may name a parent that
        // is absent, and deleting a parent leaves its child sections in the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_section` (`section_id` TEXT NOT NULL, `parent_section_id` TEXT, `section_title` TEXT NOT NULL, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`section_id`))")
        // `isSelectedLocal` may be null while `isSelectedRemote` may not, so a row can carry the
        // remote value with no local one. The section and nested columns are nullable plain text
        // without foreign keys, tying the item to account_section or account_nested_item only by
        // value; `index` and `consent_type` are required, as in the other account section and item
        // tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_switch_item` (`id` TEXT NOT NULL, `display_label` TEXT NOT NULL, `secondary_display_label` TEXT NOT NULL, `isSelectedLocal` INTEGER, `isSelectedRemote` INTEGER NOT NULL, `switch_type` TEXT NOT NULL, `switch_item_section_id` TEXT, `switch_item_nested_id` TEXT, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Shares the id, label, section, nested, `index` and `consent_type` columns with the
        // switch items but replaces the selection columns with a required `link_url`. Its primary
        // key covers this table alone, so an id used here may also appear in the switch or
        // destination tables without any conflict.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_link_item` (`id` TEXT NOT NULL, `display_label` TEXT NOT NULL, `secondary_display_label` TEXT NOT NULL, `link_url` TEXT NOT NULL, `link_item_section_id` TEXT, `link_item_nested_id` TEXT, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The nested column is `in_app_destination_nested_id`, without the `_item_` that the
        // section column `in_app_destination_item_section_id` carries; queries, migrations and the
        // matching check in onValidateSchema must use the names exactly as written here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_in_app_destination_item` (`id` TEXT NOT NULL, `display_label` TEXT NOT NULL, `secondary_display_label` TEXT NOT NULL, `in_app_destination_type` TEXT NOT NULL, `in_app_destination_item_section_id` TEXT, `in_app_destination_nested_id` TEXT, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by `nested_id`, the value the other account item tables put in their nested
        // columns. A nested item can name a section and another nested item in turn, so nesting
        // can go several levels deep; following it is left to queries, since the schema declares
        // no foreign keys to follow.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_nested_item` (`nested_id` TEXT NOT NULL, `display_label` TEXT NOT NULL, `nested_item_section_id` TEXT, `nested_item_nested_id` TEXT, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`nested_id`))")
        // `groupId` is required text but not a foreign key to notification_group, so a channel can
        // be stored before its group exists, and deleting a group does not touch its channels.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_channel` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Unlike channels, a group's `description` may be null, so readers of groups must handle a
        // missing description while channel descriptions are always present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_group` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))")
        // `single_only` and `visibility_seconds` are required INTEGER columns; the schema sets no
        // range on them, so zero or negative values are stored as given and any limits must come
        // from whoever writes the row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_stack` (`id` TEXT NOT NULL, `single_only` INTEGER NOT NULL, `visibility_seconds` INTEGER NOT NULL, `summary` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Every text column is NOT NULL and none has a DEFAULT, so an insert must supply all seven
        // strings; there is nothing to fall back on when one is missing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_my_data` (`id` INTEGER NOT NULL, `screen_image_url` TEXT NOT NULL, `screen_description` TEXT NOT NULL, `screen_reset_button_label` TEXT NOT NULL, `modal_header` TEXT NOT NULL, `modal_description` TEXT NOT NULL, `modal_cancel_button_label` TEXT NOT NULL, `modal_reset_button_label` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by `campaign_id` alone, so the table keeps one row per campaign: recording a later
        // view must update or replace that row, because a plain insert with the same id breaks the
        // primary key. `time_window_id` is required but not a foreign key to
        // briefings_time_window.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `briefing_view_stats` (`campaign_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_window_id` TEXT NOT NULL, PRIMARY KEY(`campaign_id`))")
        // AUTOINCREMENT makes SQLite hand out ids that never repeat, even after rows are deleted,
        // by keeping the highest id used in its sqlite_sequence table. `max_briefings_per_day` is
        // the only nullable column, so a configuration may leave the daily limit unset.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `briefings_configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `min_interval_between_briefings_seconds` INTEGER NOT NULL, `refresh_interval_seconds` INTEGER NOT NULL, `max_briefings_per_day` INTEGER)")
        // `configuration_id` stores a briefings_configuration id as a plain INTEGER with no
        // foreign key. `start_time` and `end_time` are TEXT, so SQLite compares them as strings,
        // not as times, in any query that orders or filters by them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `briefings_time_window` (`id` TEXT NOT NULL, `configuration_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `max_number_of_occurrence` INTEGER NOT NULL, `items_count` INTEGER NOT NULL, `default_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // `ad_tag_url` and `ad_after_videos` are both required; the schema checks only that they
        // are present, not what they contain.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `video_configuration` (`entity_id` INTEGER NOT NULL, `ad_tag_url` TEXT NOT NULL, `ad_after_videos` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `taboola_configuration` (`entity_id` INTEGER NOT NULL, `ad_choices_url` TEXT NOT NULL, PRIMARY KEY(`entity_id`))")
        // `initial_load_size`, `page_size` and `prefetch_distance` are required integers, and
        // watch_configuration repeats the same three; the schema checks neither that they are
        // positive nor that they relate to one another, for example that a page is not larger than
        // the first load.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `read_configuration` (`entity_id` INTEGER NOT NULL, `no_feed_error_text` TEXT NOT NULL, `no_feed_error_image_url` TEXT NOT NULL, `no_feed_data_text` TEXT NOT NULL, `no_feed_data_image_url` TEXT NOT NULL, `privacy_policy_disclaimer_text` TEXT NOT NULL, `privacy_policy_disclaimer_ccpa` TEXT NOT NULL, `initial_load_size` INTEGER NOT NULL, `page_size` INTEGER NOT NULL, `prefetch_distance` INTEGER NOT NULL, `caching_frequency_hours` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        // Holds only the three paging numbers and its key; unlike read_configuration it has no
        // text columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watch_configuration` (`entity_id` INTEGER NOT NULL, `initial_load_size` INTEGER NOT NULL, `page_size` INTEGER NOT NULL, `prefetch_distance` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        // `subscribed` and `popularity` are required integers, so every category row carries both.
        // No index covers them, so a query that sorts categories by popularity reads and sorts
        // every row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_url_no_circle` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, `popularity` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // `card_id` links an article to a minus_one_feed_card row only by value; with no foreign
        // key, removing cards leaves their articles. Several names are camelCase, such as
        // `publisherName`, while `card_id` uses underscores, and every query must use each name in
        // its exact form.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `minus_one_article` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `publisherName` TEXT NOT NULL, `publisherIconUrl` TEXT NOT NULL, `articleUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `card_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // `index` is a keyword in SQL, which is why it appears in backquotes in every statement
        // that names it; any new query touching this or another `index` column must quote it the
        // same way.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `minus_one_feed_card` (`entity_id` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`entity_id`))")
        // `id` counts up through AUTOINCREMENT. The four groups of nullable columns, prefixed
        // `_sponsored_item_`, `_valuation_engine_item_` and two more, each describe one kind of
        // item; the schema allows any mix of them to be filled, or all of them to be null, so
        // which group is set is decided outside SQL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `read_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `userSession` TEXT NOT NULL, `fetchTimestampInMillis` INTEGER NOT NULL, `_sponsored_item_id` TEXT, `_sponsored_item_source` TEXT, `_sponsored_item_layoutItemType` TEXT, `_sponsored_item_adUnitId` TEXT, `_sponsored_item_showLabel` INTEGER, `_valuation_engine_item_id` TEXT, `_valuation_engine_item_lanvoraAdSlotId` TEXT, `_valuation_engine_item_lanvoraAdPlacement` TEXT, `_valuation_engine_item_layoutType` TEXT, `_valuation_engine_item_position` TEXT, `_valuation_engine_item_itemType` TEXT, `_valuation_engine_item_isCurrentItem` INTEGER, `_valuation_engine_item_fallbackItems` TEXT, `_admob_item_id` TEXT, `_admob_item_adUnitId` TEXT, `_admob_item_lanvoraAdPlacement` TEXT, `_admob_item_layoutType` TEXT, `_admob_item_viewType` TEXT, `_admob_item_provider` TEXT, `_admob_item_isCurrentItem` INTEGER, `_admob_item_fallbackItems` TEXT, `_nimbus_item_id` TEXT, `_nimbus_item_adUnitId` TEXT, `_nimbus_item_lanvoraAdPlacement` TEXT, `_nimbus_item_layoutType` TEXT, `_nimbus_item_isCurrentItem` INTEGER, `_nimbus_item_fallbackItems` TEXT)")
        // Three required integers; the schema checks none of their values, so zero is stored as
        // readily as any other number.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ads_configuration` (`entity_id` INTEGER NOT NULL, `eligible_for_ad_after_transitions` INTEGER NOT NULL, `eligible_for_ad_after_minutes` INTEGER NOT NULL, `reset_counters_after_minutes` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        // Keyed by `key_pair_key`, so each key maps to exactly one `value`; storing a key again
        // must replace or update the row rather than add a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ads_key_value_pairs` (`key_pair_key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key_pair_key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `preloading_google_item` (`adUnitId` TEXT NOT NULL, `adPlacement` TEXT NOT NULL, `layoutType` TEXT NOT NULL, `viewType` TEXT NOT NULL, `provider` TEXT NOT NULL, `amazonSlotUUID` TEXT, PRIMARY KEY(`adUnitId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `intermediary_ad_configuration` (`entity_id` INTEGER NOT NULL, `after_feed_returns` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        // The four `interstitial_item_` columns are all nullable while the trigger settings before
        // them are required, so a configuration row can exist with no item at all; readers must
        // expect those four to be null together or individually, since nothing ties them to one
        // another.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `interstitial_ad_configuration` (`entity_id` INTEGER NOT NULL, `min_trigger_count` INTEGER NOT NULL, `initial_min_trigger_count` INTEGER NOT NULL, `min_interval_between_interstitials_minutes` INTEGER NOT NULL, `trigger` TEXT NOT NULL, `interstitial_item_adUnitId` TEXT, `interstitial_item_adPlacement` TEXT, `interstitial_item_providerType` TEXT, `interstitial_item_amazonSlotUUID` TEXT, PRIMARY KEY(`entity_id`))")
        // This table and the four that follow share one column layout and differ only in name.
        // Each keeps its own rows, so a change to the layout has to be made to all five CREATE
        // statements and to the five matching blocks of onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `garretix_retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `briefing_retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `home_retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category_retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        // `publisherIconUrls` is a single TEXT column, so however many icon urls a row has, they
        // are kept in one string whose format the schema does not define.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `minus_one_garretix` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `publisherIconUrls` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `card_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // `timestamp` is a required INTEGER whose unit the schema does not fix; the INTEGER `id`
        // key means the table holds one row per id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cmp` (`id` INTEGER NOT NULL, `is_ccpa_user` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // `items` holds the whole bar in one TEXT value, so adding, removing or reordering an item
        // rewrites that value rather than rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `navigation_bar` (`entity_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`entity_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `plex_configuration` (`id` INTEGER NOT NULL, `page_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `storyteller_configuration` (`id` INTEGER NOT NULL, `api_key` TEXT NOT NULL, `tab_category_id` TEXT NOT NULL, `tab_collection_id` TEXT NOT NULL, `clips_ad_unit_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // `article_id` is both the primary key and a foreign key to content_items, so an article
        // row can only exist for a content item with the same id, must be inserted after it, and
        // is deleted with it. Example: deleting content item `c1` also removes article `c1`.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`article_id` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `item_url` TEXT NOT NULL, `category_name` TEXT NOT NULL, `publisher_domain` TEXT NOT NULL, `publisher_name` TEXT NOT NULL, `publisher_image_url` TEXT NOT NULL, PRIMARY KEY(`article_id`), FOREIGN KEY(`article_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The key pairs `parent_id` with `index`, giving each frontend ad an ordered list of
        // providers: rows (`f1`, 0) and (`f1`, 1) can coexist, while a second (`f1`, 0) conflicts.
        // Deleting frontend ad `f1` removes all of its provider rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ad_provider_items` (`parent_id` TEXT NOT NULL, `index` INTEGER NOT NULL, `ad_provider_type` TEXT NOT NULL, `ad_unit_id` TEXT NOT NULL, `lanvora_ad_placement` TEXT NOT NULL, `layout_type` TEXT NOT NULL, `view_type` TEXT, `position` INTEGER, `layout_value` INTEGER, `amazon_slot_uuid` TEXT, PRIMARY KEY(`parent_id`, `index`), FOREIGN KEY(`parent_id`) REFERENCES `frontend_ads`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A frontend ad can hang off a garretix component, a content item, both or neither. Each
        // link is nullable, and SQLite skips a foreign key check when the child column is null, so
        // a row with both null is accepted and is never removed by either cascade.
        // `current_ad_provider_id` is not a foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `frontend_ads` (`id` TEXT NOT NULL, `garretix_component_id` TEXT, `content_item_id` TEXT, `current_ad_provider_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`garretix_component_id`) REFERENCES `garretix_components`(`garretix_component_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`content_item_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes on the two foreign key columns let SQLite find the child rows of a deleted
        // component or content item without scanning the whole table; without them each cascade
        // would read every frontend ad.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_frontend_ads_garretix_component_id` ON `frontend_ads` (`garretix_component_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_frontend_ads_content_item_id` ON `frontend_ads` (`content_item_id`)")
        // The key is the pair (`id`, `parent_id`), so the same sponsored id may appear under
        // several parents. There is no foreign key on `parent_id`, so these rows stay when their
        // parent is deleted and must be cleared separately.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sponsored_items` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `lanvora_ad_placement` TEXT NOT NULL, `source` TEXT NOT NULL, `layout_item_type` TEXT NOT NULL, `ad_unit_id` TEXT NOT NULL, PRIMARY KEY(`id`, `parent_id`))")
        // The group tables reuse the modular item id as their own key and foreign key: a group can
        // only be written after the modular_items row with the same id and disappears when that
        // row does. The placement column is nullable here but required in sponsored_items.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sponsored_groups` (`id` TEXT NOT NULL, `layout_type` TEXT NOT NULL, `title` TEXT NOT NULL, `gradient_colours` TEXT NOT NULL, `lanvora_ad_placement` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Shares its id with modular_items as well. content_item_group_junction points at this
        // table, so deleting a modular item that is a content group also removes that group's
        // junction rows, through a chain of two cascades.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_groups` (`id` TEXT NOT NULL, `layout_type` TEXT NOT NULL, `title` TEXT NOT NULL, `category_id` TEXT NOT NULL, `show_subscription_button` INTEGER NOT NULL, `gradient_colours` TEXT NOT NULL, `more_button` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Every modular item belongs to a feed session through `feed_category_id`. Deleting a
        // modular_feed_sessions row therefore cascades to its modular items, then to any
        // sponsored, content, chip or other group row sharing their ids, and on to their junction
        // rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `modular_items` (`id` TEXT NOT NULL, `feed_category_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`feed_category_id`) REFERENCES `modular_feed_sessions`(`feed_category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Lets the session cascade and per-category queries look up modular items by
        // `feed_category_id` without a full scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_modular_items_feed_category_id` ON `modular_items` (`feed_category_id`)")
        // One row per feed category; `last_user_session` may be null while the fetch time is
        // required. Because this table is the root of the modular cascade, a replacing insert for
        // an existing category deletes the old row first, and that delete cascades through every
        // modular item of the category.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `modular_feed_sessions` (`feed_category_id` TEXT NOT NULL, `last_user_session` TEXT, `last_fetch_timestamp_in_millis` INTEGER NOT NULL, PRIMARY KEY(`feed_category_id`))")
        // The hub of the content tables: articles, vertical videos, smarticles and frontend ads
        // cascade from it, but the two junction tables use NO ACTION, so a content item still
        // listed in either junction cannot be deleted until those junction rows are gone.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`id` TEXT NOT NULL, `source_name` TEXT NOT NULL, `impression_tracker_urls` TEXT NOT NULL, `click_tracker_urls` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Links content items to modular items many to many; the pair is the key, so one content
        // item appears at most once per modular item. Removing the modular item cascades here,
        // while removing a still-linked content item is refused by the NO ACTION rule, so cleanup
        // has to start from the modular side.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_item_module_junction` (`content_item_id` TEXT NOT NULL, `modular_item_id` TEXT NOT NULL, `layout_type` TEXT, PRIMARY KEY(`content_item_id`, `modular_item_id`), FOREIGN KEY(`content_item_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`modular_item_id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // SQLite does not index foreign key columns on its own. These two indices let lookups
        // start from either side of the junction, and the one on `modular_item_id` lets the
        // cascade from modular_items find its rows without reading the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_content_item_module_junction_content_item_id` ON `content_item_module_junction` (`content_item_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_content_item_module_junction_modular_item_id` ON `content_item_module_junction` (`modular_item_id`)")
        // The same pattern for content groups: (content item, group) is the key, a deleted group
        // takes its junction rows with it, and a content item cannot be deleted while any group
        // still lists it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_item_group_junction` (`content_item_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `layout_type` TEXT, PRIMARY KEY(`content_item_id`, `group_id`), FOREIGN KEY(`content_item_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`group_id`) REFERENCES `content_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The same pair of indices for the group junction, so a content group's cascade and the
        // check for a content item still listed in any group both avoid a full scan.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_content_item_group_junction_content_item_id` ON `content_item_group_junction` (`content_item_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_content_item_group_junction_group_id` ON `content_item_group_junction` (`group_id`)")
        // `content_item_id` is nullable, so a garretix can exist without a content item. Such a
        // row is untouched when content items are deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `smarticles` (`garretix_id` TEXT NOT NULL, `content_item_id` TEXT, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `summarized_label` TEXT NOT NULL, `coverage_label` TEXT NOT NULL, `category_name` TEXT NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`garretix_id`), FOREIGN KEY(`content_item_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Serves the cascade from content_items, which must find every smarticle of a deleted
        // content item; rows with a null `content_item_id` are indexed as well but never match a
        // deleted id.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_smarticles_content_item_id` ON `smarticles` (`content_item_id`)")
        // The primary key pairs the garretix with `article_url`. The same article url may
        // therefore appear once per garretix, but not twice under one garretix.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `garretix_articles` (`garretix_id` TEXT NOT NULL, `article_image_credit` TEXT NOT NULL, `article_image_url` TEXT NOT NULL, `article_url` TEXT NOT NULL, `publisher_image_url` TEXT NOT NULL, `publisher_name` TEXT NOT NULL, PRIMARY KEY(`garretix_id`, `article_url`), FOREIGN KEY(`garretix_id`) REFERENCES `smarticles`(`garretix_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Components are ordered by `index` within a garretix, but `index` is not part of the key
        // and nothing makes it unique, so two components of one garretix may share an index.
        // Deleting a smarticles row removes its components, then their paragraphs and any frontend
        // ads attached to them, and those ads' provider rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `garretix_components` (`garretix_component_id` TEXT NOT NULL, `garretix_id` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`garretix_component_id`), FOREIGN KEY(`garretix_id`) REFERENCES `smarticles`(`garretix_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Lets that cascade and per-garretix queries find components by `garretix_id` without
        // scanning the table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_garretix_components_garretix_id` ON `garretix_components` (`garretix_id`)")
        // The paragraph id is itself a foreign key to `garretix_components`. Every paragraph must
        // share its id with an existing component and is removed together with it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `garretix_paragraphs` (`garretix_paragraph_id` TEXT NOT NULL, `subcomponents` TEXT NOT NULL, PRIMARY KEY(`garretix_paragraph_id`), FOREIGN KEY(`garretix_paragraph_id`) REFERENCES `garretix_components`(`garretix_component_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Like the other group tables it shares its id with a modular item and goes when that item
        // goes; chip_actions refer to it by `chip_group_id` without a foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chip_groups` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `layout_type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by (`id`, `chip_group_id`), so one action id may serve several chip groups. With
        // no foreign key, deleting a chip group, directly or through the modular cascade, leaves
        // its actions in place. `background_url`, `webview_url` and `category_id` are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chip_actions` (`id` TEXT NOT NULL, `chip_group_id` TEXT NOT NULL, `background_url` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `webview_url` TEXT, `category_id` TEXT, `impression_tracker_urls` TEXT NOT NULL, `click_tracker_urls` TEXT NOT NULL, PRIMARY KEY(`id`, `chip_group_id`))")
        // Shares its id with a content item through `video_id`, the way articles do with
        // `article_id`; the schema does not stop one content item id from having both an article
        // row and a vertical video row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vertical_videos` (`video_id` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `item_url` TEXT NOT NULL, `category_name` TEXT NOT NULL, `publisher_name` TEXT NOT NULL, PRIMARY KEY(`video_id`), FOREIGN KEY(`video_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Joins the id-sharing group tables under modular_items; its `collection_id` and
        // `category_id` are plain required text with no foreign key behind them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `storyteller_group` (`id` TEXT NOT NULL, `number_of_items` INTEGER NOT NULL, `layout_type` TEXT NOT NULL, `title` TEXT NOT NULL, `category_id` TEXT NOT NULL, `collection_id` TEXT NOT NULL, `show_subscription_button` INTEGER NOT NULL, `gradient_colours` TEXT NOT NULL, `more_button` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Room's bookkeeping table, created after all others; dropAllTables leaves it alone, and
        // the next creation overwrites its row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row keyed 42, so rerunning creation rewrites the stored
        // hash instead of adding rows. The value written equals the first hash passed to the
        // constructor; if the stored value and the constructor's hashes disagree on a later open,
        // Room refuses to use the database.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bac85cdafd137fe631787a20bb90cf8')")
    }

    /**
     * Drops the same tables createAllTables builds, in the same order, each with IF EXISTS so a
     * table that was never created is skipped instead of failing the whole drop. room_master_table
     * is not dropped. Any table added to createAllTables needs a matching drop here and a block in
     * onValidateSchema.
     */
    override fun dropAllTables(connection: androidx.sqlite.SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `cache_handler_content`")
        connection.execSQL("DROP TABLE IF EXISTS `entry_points_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `entry_point_items`")
        connection.execSQL("DROP TABLE IF EXISTS `account_section`")
        connection.execSQL("DROP TABLE IF EXISTS `account_switch_item`")
        connection.execSQL("DROP TABLE IF EXISTS `account_link_item`")
        connection.execSQL("DROP TABLE IF EXISTS `account_in_app_destination_item`")
        connection.execSQL("DROP TABLE IF EXISTS `account_nested_item`")
        connection.execSQL("DROP TABLE IF EXISTS `notification_channel`")
        connection.execSQL("DROP TABLE IF EXISTS `notification_group`")
        connection.execSQL("DROP TABLE IF EXISTS `notification_stack`")
        connection.execSQL("DROP TABLE IF EXISTS `account_my_data`")
        connection.execSQL("DROP TABLE IF EXISTS `briefing_view_stats`")
        connection.execSQL("DROP TABLE IF EXISTS `briefings_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `briefings_time_window`")
        connection.execSQL("DROP TABLE IF EXISTS `video_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `taboola_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `read_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `watch_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `categories`")
        connection.execSQL("DROP TABLE IF EXISTS `minus_one_article`")
        connection.execSQL("DROP TABLE IF EXISTS `minus_one_feed_card`")
        connection.execSQL("DROP TABLE IF EXISTS `read_item`")
        connection.execSQL("DROP TABLE IF EXISTS `ads_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `ads_key_value_pairs`")
        connection.execSQL("DROP TABLE IF EXISTS `preloading_google_item`")
        connection.execSQL("DROP TABLE IF EXISTS `intermediary_ad_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `interstitial_ad_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `retractable_ad_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `garretix_retractable_ad_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `briefing_retractable_ad_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `home_retractable_ad_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `category_retractable_ad_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `minus_one_garretix`")
        connection.execSQL("DROP TABLE IF EXISTS `cmp`")
        connection.execSQL("DROP TABLE IF EXISTS `navigation_bar`")
        connection.execSQL("DROP TABLE IF EXISTS `plex_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `storyteller_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `articles`")
        connection.execSQL("DROP TABLE IF EXISTS `ad_provider_items`")
        connection.execSQL("DROP TABLE IF EXISTS `frontend_ads`")
        connection.execSQL("DROP TABLE IF EXISTS `sponsored_items`")
        connection.execSQL("DROP TABLE IF EXISTS `sponsored_groups`")
        connection.execSQL("DROP TABLE IF EXISTS `content_groups`")
        connection.execSQL("DROP TABLE IF EXISTS `modular_items`")
        connection.execSQL("DROP TABLE IF EXISTS `modular_feed_sessions`")
        connection.execSQL("DROP TABLE IF EXISTS `content_items`")
        connection.execSQL("DROP TABLE IF EXISTS `content_item_module_junction`")
        connection.execSQL("DROP TABLE IF EXISTS `content_item_group_junction`")
        connection.execSQL("DROP TABLE IF EXISTS `smarticles`")
        connection.execSQL("DROP TABLE IF EXISTS `garretix_articles`")
        connection.execSQL("DROP TABLE IF EXISTS `garretix_components`")
        connection.execSQL("DROP TABLE IF EXISTS `garretix_paragraphs`")
        connection.execSQL("DROP TABLE IF EXISTS `chip_groups`")
        connection.execSQL("DROP TABLE IF EXISTS `chip_actions`")
        connection.execSQL("DROP TABLE IF EXISTS `vertical_videos`")
        connection.execSQL("DROP TABLE IF EXISTS `storyteller_group`")
    }

    /**
     * Called after createAllTables on a new database; it writes nothing, so a new database starts
     * with every table empty apart from room_master_table.
     */
    override fun onCreate(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun onOpen(connection: androidx.sqlite.SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Hands the connection to the database so its invalidation tracking is set up after
        // foreign keys are on; code that observes these tables relies on that tracking to learn
        // about writes.
        database.initInvalidationTracker(connection)
    }

    /**
     * Nothing runs after migrations have passed validation.
     */
    override fun onPostMigrate(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun onPreMigrate(connection: androidx.sqlite.SQLiteConnection) {
        // Removes Room's full-text search sync triggers before migration steps alter tables; none
        // of the tables declared in createAllTables is a full-text table.
        androidx.room.util.dropFtsSyncTriggers(connection)
    }

    // Compares every expected table layout with the one found in the database and reports the first mismatch.
    override fun onValidateSchema(connection: androidx.sqlite.SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each block follows one pattern: build the expected columns, foreign keys and indices,
        // read the live table with TableInfo.read and compare. In TableInfo.Column the third
        // argument is the NOT NULL flag, the fourth the column's 1-based place in the primary key,
        // with 0 meaning not in it, and the fifth the expected default, null here since no column
        // declares DEFAULT.
        val _columnsCacheHandlerContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCacheHandlerContent.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
        _columnsCacheHandlerContent.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        val _foreignKeysCacheHandlerContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCacheHandlerContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCacheHandlerContent: TableInfo = TableInfo("cache_handler_content", _columnsCacheHandlerContent, _foreignKeysCacheHandlerContent, _indicesCacheHandlerContent)
        val _existingCacheHandlerContent: TableInfo = TableInfo.read(connection, "cache_handler_content")
        // equals compares the table name, every column, every foreign key and, when both sides
        // report them, the indices; map and set equality means the order in which the columns were
        // put above does not matter.
        if (!_infoCacheHandlerContent.equals(_existingCacheHandlerContent)) {
            // The message names the table, its entity class, and both layouts printed in full,
            // which shows which column, key or index differs. Returning here stops validation at
            // the first bad table, so later tables are not checked until this one matches.
            return RoomOpenDelegate.ValidationResult(false, "cache_handler_content(com.lanvora.lib.database.entities.cache.CacheHandlerEntity).\n Expected:\n" + _infoCacheHandlerContent + "\n Found:\n" + _existingCacheHandlerContent)
        }
        // Types are compared by the affinity Room derives from them, so INT would match INTEGER
        // but TEXT would not. Here the single key `id` must read back as INTEGER, NOT NULL, at key
        // position 1.
        val _columnsEntryPointsConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEntryPointsConfiguration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEntryPointsConfiguration.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsEntryPointsConfiguration.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        val _foreignKeysEntryPointsConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEntryPointsConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEntryPointsConfiguration: TableInfo = TableInfo("entry_points_configuration", _columnsEntryPointsConfiguration, _foreignKeysEntryPointsConfiguration, _indicesEntryPointsConfiguration)
        val _existingEntryPointsConfiguration: TableInfo = TableInfo.read(connection, "entry_points_configuration")
        if (!_infoEntryPointsConfiguration.equals(_existingEntryPointsConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "entry_points_configuration(com.lanvora.lib.database.entities.entrypoints.EntryPointsConfigurationEntity).\n Expected:\n" + _infoEntryPointsConfiguration + "\n Found:\n" + _existingEntryPointsConfiguration)
        }
        // `entry_point_configuration_id` is checked only as a required INTEGER; the foreign key
        // set below stays empty, so the link to entry_points_configuration exists only by value.
        val _columnsEntryPointItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEntryPointItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsEntryPointItems.put("entry_point_configuration_id", TableInfo.Column("entry_point_configuration_id", "INTEGER", true, 0, null, 1))
        _columnsEntryPointItems.put("entry_point_type", TableInfo.Column("entry_point_type", "TEXT", true, 0, null, 1))
        _columnsEntryPointItems.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsEntryPointItems.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsEntryPointItems.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsEntryPointItems.put("is_selected_remote", TableInfo.Column("is_selected_remote", "INTEGER", true, 0, null, 1))
        val _foreignKeysEntryPointItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEntryPointItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEntryPointItems: TableInfo = TableInfo("entry_point_items", _columnsEntryPointItems, _foreignKeysEntryPointItems, _indicesEntryPointItems)
        val _existingEntryPointItems: TableInfo = TableInfo.read(connection, "entry_point_items")
        if (!_infoEntryPointItems.equals(_existingEntryPointItems)) {
            return RoomOpenDelegate.ValidationResult(false, "entry_point_items(com.lanvora.lib.database.entities.entrypoints.EntryPointItemEntity).\n Expected:\n" + _infoEntryPointItems + "\n Found:\n" + _existingEntryPointItems)
        }
        val _columnsAccountSection: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountSection.put("section_id", TableInfo.Column("section_id", "TEXT", true, 1, null, 1))
        // false marks `parent_section_id` as nullable. A migration that added NOT NULL to it, or
        // removed NOT NULL from any other column, would fail this block even when every stored row
        // fits the new rule.
        _columnsAccountSection.put("parent_section_id", TableInfo.Column("parent_section_id", "TEXT", false, 0, null, 1))
        _columnsAccountSection.put("section_title", TableInfo.Column("section_title", "TEXT", true, 0, null, 1))
        _columnsAccountSection.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsAccountSection.put("consent_type", TableInfo.Column("consent_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAccountSection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountSection: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountSection: TableInfo = TableInfo("account_section", _columnsAccountSection, _foreignKeysAccountSection, _indicesAccountSection)
        val _existingAccountSection: TableInfo = TableInfo.read(connection, "account_section")
        if (!_infoAccountSection.equals(_existingAccountSection)) {
            return RoomOpenDelegate.ValidationResult(false, "account_section(com.lanvora.lib.database.entities.account.AccountSectionEntity).\n Expected:\n" + _infoAccountSection + "\n Found:\n" + _existingAccountSection)
        }
        // Ten columns are expected. A migration that added an eleventh column would also fail,
        // because the whole column map must be equal, not merely contain these entries.
        val _columnsAccountSwitchItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountSwitchItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAccountSwitchItem.put("display_label", TableInfo.Column("display_label", "TEXT", true, 0, null, 1))
        _columnsAccountSwitchItem.put("secondary_display_label", TableInfo.Column("secondary_display_label", "TEXT", true, 0, null, 1))
        // `isSelectedLocal` is expected nullable and `isSelectedRemote` not, as in the CREATE
        // statement; swapping either flag in a migration makes the two sides disagree.
        _columnsAccountSwitchItem.put("isSelectedLocal", TableInfo.Column("isSelectedLocal", "INTEGER", false, 0, null, 1))
        _columnsAccountSwitchItem.put("isSelectedRemote", TableInfo.Column("isSelectedRemote", "INTEGER", true, 0, null, 1))
        _columnsAccountSwitchItem.put("switch_type", TableInfo.Column("switch_type", "TEXT", true, 0, null, 1))
        _columnsAccountSwitchItem.put("switch_item_section_id", TableInfo.Column("switch_item_section_id", "TEXT", false, 0, null, 1))
        _columnsAccountSwitchItem.put("switch_item_nested_id", TableInfo.Column("switch_item_nested_id", "TEXT", false, 0, null, 1))
        _columnsAccountSwitchItem.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsAccountSwitchItem.put("consent_type", TableInfo.Column("consent_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAccountSwitchItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountSwitchItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountSwitchItem: TableInfo = TableInfo("account_switch_item", _columnsAccountSwitchItem, _foreignKeysAccountSwitchItem, _indicesAccountSwitchItem)
        val _existingAccountSwitchItem: TableInfo = TableInfo.read(connection, "account_switch_item")
        if (!_infoAccountSwitchItem.equals(_existingAccountSwitchItem)) {
            return RoomOpenDelegate.ValidationResult(false, "account_switch_item(com.lanvora.lib.database.entities.account.AccountSwitchItemEntity).\n Expected:\n" + _infoAccountSwitchItem + "\n Found:\n" + _existingAccountSwitchItem)
        }
        // Eight columns are expected for link items; `link_url` takes the place of the selection
        // columns checked in the switch block.
        val _columnsAccountLinkItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountLinkItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAccountLinkItem.put("display_label", TableInfo.Column("display_label", "TEXT", true, 0, null, 1))
        _columnsAccountLinkItem.put("secondary_display_label", TableInfo.Column("secondary_display_label", "TEXT", true, 0, null, 1))
        _columnsAccountLinkItem.put("link_url", TableInfo.Column("link_url", "TEXT", true, 0, null, 1))
        _columnsAccountLinkItem.put("link_item_section_id", TableInfo.Column("link_item_section_id", "TEXT", false, 0, null, 1))
        _columnsAccountLinkItem.put("link_item_nested_id", TableInfo.Column("link_item_nested_id", "TEXT", false, 0, null, 1))
        _columnsAccountLinkItem.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsAccountLinkItem.put("consent_type", TableInfo.Column("consent_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAccountLinkItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountLinkItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountLinkItem: TableInfo = TableInfo("account_link_item", _columnsAccountLinkItem, _foreignKeysAccountLinkItem, _indicesAccountLinkItem)
        val _existingAccountLinkItem: TableInfo = TableInfo.read(connection, "account_link_item")
        if (!_infoAccountLinkItem.equals(_existingAccountLinkItem)) {
            return RoomOpenDelegate.ValidationResult(false, "account_link_item(com.lanvora.lib.database.entities.account.AccountLinkItemEntity).\n Expected:\n" + _infoAccountLinkItem + "\n Found:\n" + _existingAccountLinkItem)
        }
        val _columnsAccountInAppDestinationItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountInAppDestinationItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAccountInAppDestinationItem.put("display_label", TableInfo.Column("display_label", "TEXT", true, 0, null, 1))
        _columnsAccountInAppDestinationItem.put("secondary_display_label", TableInfo.Column("secondary_display_label", "TEXT", true, 0, null, 1))
        _columnsAccountInAppDestinationItem.put("in_app_destination_type", TableInfo.Column("in_app_destination_type", "TEXT", true, 0, null, 1))
        _columnsAccountInAppDestinationItem.put("in_app_destination_item_section_id", TableInfo.Column("in_app_destination_item_section_id", "TEXT", false, 0, null, 1))
        // The check uses the same irregular name `in_app_destination_nested_id`; renaming it to
        // match the section column would mean changing this entry and the CREATE statement
        // together.
        _columnsAccountInAppDestinationItem.put("in_app_destination_nested_id", TableInfo.Column("in_app_destination_nested_id", "TEXT", false, 0, null, 1))
        _columnsAccountInAppDestinationItem.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsAccountInAppDestinationItem.put("consent_type", TableInfo.Column("consent_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAccountInAppDestinationItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountInAppDestinationItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountInAppDestinationItem: TableInfo = TableInfo("account_in_app_destination_item", _columnsAccountInAppDestinationItem, _foreignKeysAccountInAppDestinationItem, _indicesAccountInAppDestinationItem)
        val _existingAccountInAppDestinationItem: TableInfo = TableInfo.read(connection, "account_in_app_destination_item")
        if (!_infoAccountInAppDestinationItem.equals(_existingAccountInAppDestinationItem)) {
            return RoomOpenDelegate.ValidationResult(false, "account_in_app_destination_item(com.lanvora.lib.database.entities.account.AccountInAppDestinationItemEntity).\n Expected:\n" + _infoAccountInAppDestinationItem + "\n Found:\n" + _existingAccountInAppDestinationItem)
        }
        val _columnsAccountNestedItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountNestedItem.put("nested_id", TableInfo.Column("nested_id", "TEXT", true, 1, null, 1))
        _columnsAccountNestedItem.put("display_label", TableInfo.Column("display_label", "TEXT", true, 0, null, 1))
        _columnsAccountNestedItem.put("nested_item_section_id", TableInfo.Column("nested_item_section_id", "TEXT", false, 0, null, 1))
        _columnsAccountNestedItem.put("nested_item_nested_id", TableInfo.Column("nested_item_nested_id", "TEXT", false, 0, null, 1))
        _columnsAccountNestedItem.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsAccountNestedItem.put("consent_type", TableInfo.Column("consent_type", "TEXT", true, 0, null, 1))
        val _foreignKeysAccountNestedItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountNestedItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountNestedItem: TableInfo = TableInfo("account_nested_item", _columnsAccountNestedItem, _foreignKeysAccountNestedItem, _indicesAccountNestedItem)
        val _existingAccountNestedItem: TableInfo = TableInfo.read(connection, "account_nested_item")
        if (!_infoAccountNestedItem.equals(_existingAccountNestedItem)) {
            return RoomOpenDelegate.ValidationResult(false, "account_nested_item(com.lanvora.lib.database.entities.account.AccountNestedItemEntity).\n Expected:\n" + _infoAccountNestedItem + "\n Found:\n" + _existingAccountNestedItem)
        }
        // The camelCase `groupId` must be spelled exactly this way; column names are compared as
        // given, so a migration that renamed it to `group_id` would fail here.
        val _columnsNotificationChannel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotificationChannel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsNotificationChannel.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsNotificationChannel.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsNotificationChannel.put("groupId", TableInfo.Column("groupId", "TEXT", true, 0, null, 1))
        val _foreignKeysNotificationChannel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationChannel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationChannel: TableInfo = TableInfo("notification_channel", _columnsNotificationChannel, _foreignKeysNotificationChannel, _indicesNotificationChannel)
        val _existingNotificationChannel: TableInfo = TableInfo.read(connection, "notification_channel")
        if (!_infoNotificationChannel.equals(_existingNotificationChannel)) {
            return RoomOpenDelegate.ValidationResult(false, "notification_channel(com.lanvora.lib.database.entities.notifications.NotificationChannelEntity).\n Expected:\n" + _infoNotificationChannel + "\n Found:\n" + _existingNotificationChannel)
        }
        val _columnsNotificationGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotificationGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsNotificationGroup.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        // `description` is the one nullable column of notification_group, while
        // notification_channel's `description` is checked as NOT NULL; each block follows its own
        // table's declaration.
        _columnsNotificationGroup.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        val _foreignKeysNotificationGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationGroup: TableInfo = TableInfo("notification_group", _columnsNotificationGroup, _foreignKeysNotificationGroup, _indicesNotificationGroup)
        val _existingNotificationGroup: TableInfo = TableInfo.read(connection, "notification_group")
        if (!_infoNotificationGroup.equals(_existingNotificationGroup)) {
            return RoomOpenDelegate.ValidationResult(false, "notification_group(com.lanvora.lib.database.entities.notifications.NotificationGroupEntity).\n Expected:\n" + _infoNotificationGroup + "\n Found:\n" + _existingNotificationGroup)
        }
        val _columnsNotificationStack: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotificationStack.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsNotificationStack.put("single_only", TableInfo.Column("single_only", "INTEGER", true, 0, null, 1))
        _columnsNotificationStack.put("visibility_seconds", TableInfo.Column("visibility_seconds", "INTEGER", true, 0, null, 1))
        _columnsNotificationStack.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null, 1))
        val _foreignKeysNotificationStack: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationStack: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationStack: TableInfo = TableInfo("notification_stack", _columnsNotificationStack, _foreignKeysNotificationStack, _indicesNotificationStack)
        val _existingNotificationStack: TableInfo = TableInfo.read(connection, "notification_stack")
        if (!_infoNotificationStack.equals(_existingNotificationStack)) {
            return RoomOpenDelegate.ValidationResult(false, "notification_stack(com.lanvora.lib.database.entities.notifications.NotificationStackEntity).\n Expected:\n" + _infoNotificationStack + "\n Found:\n" + _existingNotificationStack)
        }
        val _columnsAccountMyData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountMyData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAccountMyData.put("screen_image_url", TableInfo.Column("screen_image_url", "TEXT", true, 0, null, 1))
        _columnsAccountMyData.put("screen_description", TableInfo.Column("screen_description", "TEXT", true, 0, null, 1))
        _columnsAccountMyData.put("screen_reset_button_label", TableInfo.Column("screen_reset_button_label", "TEXT", true, 0, null, 1))
        _columnsAccountMyData.put("modal_header", TableInfo.Column("modal_header", "TEXT", true, 0, null, 1))
        _columnsAccountMyData.put("modal_description", TableInfo.Column("modal_description", "TEXT", true, 0, null, 1))
        _columnsAccountMyData.put("modal_cancel_button_label", TableInfo.Column("modal_cancel_button_label", "TEXT", true, 0, null, 1))
        _columnsAccountMyData.put("modal_reset_button_label", TableInfo.Column("modal_reset_button_label", "TEXT", true, 0, null, 1))
        val _foreignKeysAccountMyData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountMyData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountMyData: TableInfo = TableInfo("account_my_data", _columnsAccountMyData, _foreignKeysAccountMyData, _indicesAccountMyData)
        val _existingAccountMyData: TableInfo = TableInfo.read(connection, "account_my_data")
        if (!_infoAccountMyData.equals(_existingAccountMyData)) {
            return RoomOpenDelegate.ValidationResult(false, "account_my_data(com.lanvora.lib.database.entities.account.MyDataEntity).\n Expected:\n" + _infoAccountMyData + "\n Found:\n" + _existingAccountMyData)
        }
        // Validation looks only at the declared layout, never at rows, so stored values such as
        // timestamps are not examined.
        val _columnsBriefingViewStats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBriefingViewStats.put("campaign_id", TableInfo.Column("campaign_id", "TEXT", true, 1, null, 1))
        _columnsBriefingViewStats.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsBriefingViewStats.put("time_window_id", TableInfo.Column("time_window_id", "TEXT", true, 0, null, 1))
        val _foreignKeysBriefingViewStats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBriefingViewStats: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBriefingViewStats: TableInfo = TableInfo("briefing_view_stats", _columnsBriefingViewStats, _foreignKeysBriefingViewStats, _indicesBriefingViewStats)
        val _existingBriefingViewStats: TableInfo = TableInfo.read(connection, "briefing_view_stats")
        if (!_infoBriefingViewStats.equals(_existingBriefingViewStats)) {
            return RoomOpenDelegate.ValidationResult(false, "briefing_view_stats(com.lanvora.lib.database.entities.briefings.BriefingsViewsEntity).\n Expected:\n" + _infoBriefingViewStats + "\n Found:\n" + _existingBriefingViewStats)
        }
        val _columnsBriefingConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // AUTOINCREMENT is not part of what TableInfo records, so this block accepts the table
        // whether or not `id` was declared with it; only the INTEGER type, NOT NULL flag and key
        // position are compared.
        _columnsBriefingConfiguration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBriefingConfiguration.put("min_interval_between_briefings_seconds", TableInfo.Column("min_interval_between_briefings_seconds", "INTEGER", true, 0, null, 1))
        _columnsBriefingConfiguration.put("refresh_interval_seconds", TableInfo.Column("refresh_interval_seconds", "INTEGER", true, 0, null, 1))
        // `max_briefings_per_day` is the only column of this table expected to be nullable.
        _columnsBriefingConfiguration.put("max_briefings_per_day", TableInfo.Column("max_briefings_per_day", "INTEGER", false, 0, null, 1))
        val _foreignKeysBriefingConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBriefingConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBriefingConfiguration: TableInfo = TableInfo("briefings_configuration", _columnsBriefingConfiguration, _foreignKeysBriefingConfiguration, _indicesBriefingConfiguration)
        val _existingBriefingConfiguration: TableInfo = TableInfo.read(connection, "briefings_configuration")
        if (!_infoBriefingConfiguration.equals(_existingBriefingConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "briefings_configuration(com.lanvora.lib.database.entities.briefings.BriefingConfigurationEntity).\n Expected:\n" + _infoBriefingConfiguration + "\n Found:\n" + _existingBriefingConfiguration)
        }
        // `start_time` and `end_time` are expected as TEXT; changing them to INTEGER in a
        // migration would fail here even though SQLite would accept either kind of value in either
        // column.
        val _columnsBriefingsTimeWindow: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBriefingsTimeWindow.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsBriefingsTimeWindow.put("configuration_id", TableInfo.Column("configuration_id", "INTEGER", true, 0, null, 1))
        _columnsBriefingsTimeWindow.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsBriefingsTimeWindow.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0, null, 1))
        _columnsBriefingsTimeWindow.put("end_time", TableInfo.Column("end_time", "TEXT", true, 0, null, 1))
        _columnsBriefingsTimeWindow.put("max_number_of_occurrence", TableInfo.Column("max_number_of_occurrence", "INTEGER", true, 0, null, 1))
        _columnsBriefingsTimeWindow.put("items_count", TableInfo.Column("items_count", "INTEGER", true, 0, null, 1))
        _columnsBriefingsTimeWindow.put("default_enabled", TableInfo.Column("default_enabled", "INTEGER", true, 0, null, 1))
        val _foreignKeysBriefingsTimeWindow: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBriefingsTimeWindow: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBriefingsTimeWindow: TableInfo = TableInfo("briefings_time_window", _columnsBriefingsTimeWindow, _foreignKeysBriefingsTimeWindow, _indicesBriefingsTimeWindow)
        val _existingBriefingsTimeWindow: TableInfo = TableInfo.read(connection, "briefings_time_window")
        if (!_infoBriefingsTimeWindow.equals(_existingBriefingsTimeWindow)) {
            return RoomOpenDelegate.ValidationResult(false, "briefings_time_window(com.lanvora.lib.database.entities.briefings.BriefingsTimeWindowEntity).\n Expected:\n" + _infoBriefingsTimeWindow + "\n Found:\n" + _existingBriefingsTimeWindow)
        }
        val _columnsVideoConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVideoConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsVideoConfiguration.put("ad_tag_url", TableInfo.Column("ad_tag_url", "TEXT", true, 0, null, 1))
        _columnsVideoConfiguration.put("ad_after_videos", TableInfo.Column("ad_after_videos", "INTEGER", true, 0, null, 1))
        val _foreignKeysVideoConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVideoConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVideoConfiguration: TableInfo = TableInfo("video_configuration", _columnsVideoConfiguration, _foreignKeysVideoConfiguration, _indicesVideoConfiguration)
        val _existingVideoConfiguration: TableInfo = TableInfo.read(connection, "video_configuration")
        if (!_infoVideoConfiguration.equals(_existingVideoConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "video_configuration(com.lanvora.lib.database.entities.videos.VideoConfigurationEntity).\n Expected:\n" + _infoVideoConfiguration + "\n Found:\n" + _existingVideoConfiguration)
        }
        val _columnsTaboolaConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTaboolaConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsTaboolaConfiguration.put("ad_choices_url", TableInfo.Column("ad_choices_url", "TEXT", true, 0, null, 1))
        val _foreignKeysTaboolaConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTaboolaConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTaboolaConfiguration: TableInfo = TableInfo("taboola_configuration", _columnsTaboolaConfiguration, _foreignKeysTaboolaConfiguration, _indicesTaboolaConfiguration)
        val _existingTaboolaConfiguration: TableInfo = TableInfo.read(connection, "taboola_configuration")
        if (!_infoTaboolaConfiguration.equals(_existingTaboolaConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "taboola_configuration(com.lanvora.lib.database.entities.taboola.TaboolaConfigurationEntity).\n Expected:\n" + _infoTaboolaConfiguration + "\n Found:\n" + _existingTaboolaConfiguration)
        }
        // All eleven columns are checked as NOT NULL; the three paging sizes are checked for type
        // and nullability only, never for value.
        val _columnsReadConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReadConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsReadConfiguration.put("no_feed_error_text", TableInfo.Column("no_feed_error_text", "TEXT", true, 0, null, 1))
        _columnsReadConfiguration.put("no_feed_error_image_url", TableInfo.Column("no_feed_error_image_url", "TEXT", true, 0, null, 1))
        _columnsReadConfiguration.put("no_feed_data_text", TableInfo.Column("no_feed_data_text", "TEXT", true, 0, null, 1))
        _columnsReadConfiguration.put("no_feed_data_image_url", TableInfo.Column("no_feed_data_image_url", "TEXT", true, 0, null, 1))
        _columnsReadConfiguration.put("privacy_policy_disclaimer_text", TableInfo.Column("privacy_policy_disclaimer_text", "TEXT", true, 0, null, 1))
        _columnsReadConfiguration.put("privacy_policy_disclaimer_ccpa", TableInfo.Column("privacy_policy_disclaimer_ccpa", "TEXT", true, 0, null, 1))
        _columnsReadConfiguration.put("initial_load_size", TableInfo.Column("initial_load_size", "INTEGER", true, 0, null, 1))
        _columnsReadConfiguration.put("page_size", TableInfo.Column("page_size", "INTEGER", true, 0, null, 1))
        _columnsReadConfiguration.put("prefetch_distance", TableInfo.Column("prefetch_distance", "INTEGER", true, 0, null, 1))
        _columnsReadConfiguration.put("caching_frequency_hours", TableInfo.Column("caching_frequency_hours", "INTEGER", true, 0, null, 1))
        val _foreignKeysReadConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReadConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReadConfiguration: TableInfo = TableInfo("read_configuration", _columnsReadConfiguration, _foreignKeysReadConfiguration, _indicesReadConfiguration)
        val _existingReadConfiguration: TableInfo = TableInfo.read(connection, "read_configuration")
        if (!_infoReadConfiguration.equals(_existingReadConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "read_configuration(com.lanvora.lib.database.entities.read.ReadConfigurationEntity).\n Expected:\n" + _infoReadConfiguration + "\n Found:\n" + _existingReadConfiguration)
        }
        val _columnsWatchConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWatchConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsWatchConfiguration.put("initial_load_size", TableInfo.Column("initial_load_size", "INTEGER", true, 0, null, 1))
        _columnsWatchConfiguration.put("page_size", TableInfo.Column("page_size", "INTEGER", true, 0, null, 1))
        _columnsWatchConfiguration.put("prefetch_distance", TableInfo.Column("prefetch_distance", "INTEGER", true, 0, null, 1))
        val _foreignKeysWatchConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWatchConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWatchConfiguration: TableInfo = TableInfo("watch_configuration", _columnsWatchConfiguration, _foreignKeysWatchConfiguration, _indicesWatchConfiguration)
        val _existingWatchConfiguration: TableInfo = TableInfo.read(connection, "watch_configuration")
        if (!_infoWatchConfiguration.equals(_existingWatchConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "watch_configuration(com.lanvora.lib.database.entities.watch.WatchConfigurationEntity).\n Expected:\n" + _infoWatchConfiguration + "\n Found:\n" + _existingWatchConfiguration)
        }
        // `image_url` and `image_url_no_circle` are both checked as required TEXT, so neither can
        // be relaxed to nullable without failing here.
        val _columnsCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategories.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCategories.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsCategories.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsCategories.put("image_url_no_circle", TableInfo.Column("image_url_no_circle", "TEXT", true, 0, null, 1))
        _columnsCategories.put("subscribed", TableInfo.Column("subscribed", "INTEGER", true, 0, null, 1))
        _columnsCategories.put("popularity", TableInfo.Column("popularity", "INTEGER", true, 0, null, 1))
        val _foreignKeysCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories)
        val _existingCategories: TableInfo = TableInfo.read(connection, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
            return RoomOpenDelegate.ValidationResult(false, "categories(com.lanvora.lib.database.entities.categories.CategoryEntity).\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories)
        }
        val _columnsMinusOneArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMinusOneArticle.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsMinusOneArticle.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsMinusOneArticle.put("publisherName", TableInfo.Column("publisherName", "TEXT", true, 0, null, 1))
        _columnsMinusOneArticle.put("publisherIconUrl", TableInfo.Column("publisherIconUrl", "TEXT", true, 0, null, 1))
        _columnsMinusOneArticle.put("articleUrl", TableInfo.Column("articleUrl", "TEXT", true, 0, null, 1))
        _columnsMinusOneArticle.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
        _columnsMinusOneArticle.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsMinusOneArticle.put("card_id", TableInfo.Column("card_id", "TEXT", true, 0, null, 1))
        val _foreignKeysMinusOneArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMinusOneArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMinusOneArticle: TableInfo = TableInfo("minus_one_article", _columnsMinusOneArticle, _foreignKeysMinusOneArticle, _indicesMinusOneArticle)
        val _existingMinusOneArticle: TableInfo = TableInfo.read(connection, "minus_one_article")
        if (!_infoMinusOneArticle.equals(_existingMinusOneArticle)) {
            return RoomOpenDelegate.ValidationResult(false, "minus_one_article(com.lanvora.lib.database.entities.minusone.MinusOneArticleEntity).\n Expected:\n" + _infoMinusOneArticle + "\n Found:\n" + _existingMinusOneArticle)
        }
        // `entity_id` is TEXT here, while every other `entity_id` key in this schema is INTEGER;
        // this block expects TEXT and would reject an INTEGER key.
        val _columnsMinusOneFeedCard: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMinusOneFeedCard.put("entity_id", TableInfo.Column("entity_id", "TEXT", true, 1, null, 1))
        _columnsMinusOneFeedCard.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsMinusOneFeedCard.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val _foreignKeysMinusOneFeedCard: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMinusOneFeedCard: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMinusOneFeedCard: TableInfo = TableInfo("minus_one_feed_card", _columnsMinusOneFeedCard, _foreignKeysMinusOneFeedCard, _indicesMinusOneFeedCard)
        val _existingMinusOneFeedCard: TableInfo = TableInfo.read(connection, "minus_one_feed_card")
        if (!_infoMinusOneFeedCard.equals(_existingMinusOneFeedCard)) {
            return RoomOpenDelegate.ValidationResult(false, "minus_one_feed_card(com.lanvora.lib.database.entities.minusone.MinusOneFeedCardEntity).\n Expected:\n" + _infoMinusOneFeedCard + "\n Found:\n" + _existingMinusOneFeedCard)
        }
        val _columnsReadItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReadItem.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsReadItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsReadItem.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, null, 1))
        _columnsReadItem.put("userSession", TableInfo.Column("userSession", "TEXT", true, 0, null, 1))
        _columnsReadItem.put("fetchTimestampInMillis", TableInfo.Column("fetchTimestampInMillis", "INTEGER", true, 0, null, 1))
        // From here on, every prefixed column of read_item is expected nullable; a migration that
        // gave one of them NOT NULL, or dropped or renamed any of the twenty-seven, would fail
        // this block.
        _columnsReadItem.put("_sponsored_item_id", TableInfo.Column("_sponsored_item_id", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_sponsored_item_source", TableInfo.Column("_sponsored_item_source", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_sponsored_item_layoutItemType", TableInfo.Column("_sponsored_item_layoutItemType", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_sponsored_item_adUnitId", TableInfo.Column("_sponsored_item_adUnitId", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_sponsored_item_showLabel", TableInfo.Column("_sponsored_item_showLabel", "INTEGER", false, 0, null, 1))
        _columnsReadItem.put("_valuation_engine_item_id", TableInfo.Column("_valuation_engine_item_id", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_valuation_engine_item_lanvoraAdSlotId", TableInfo.Column("_valuation_engine_item_lanvoraAdSlotId", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_valuation_engine_item_lanvoraAdPlacement", TableInfo.Column("_valuation_engine_item_lanvoraAdPlacement", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_valuation_engine_item_layoutType", TableInfo.Column("_valuation_engine_item_layoutType", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_valuation_engine_item_position", TableInfo.Column("_valuation_engine_item_position", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_valuation_engine_item_itemType", TableInfo.Column("_valuation_engine_item_itemType", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_valuation_engine_item_isCurrentItem", TableInfo.Column("_valuation_engine_item_isCurrentItem", "INTEGER", false, 0, null, 1))
        _columnsReadItem.put("_valuation_engine_item_fallbackItems", TableInfo.Column("_valuation_engine_item_fallbackItems", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_admob_item_id", TableInfo.Column("_admob_item_id", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_admob_item_adUnitId", TableInfo.Column("_admob_item_adUnitId", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_admob_item_lanvoraAdPlacement", TableInfo.Column("_admob_item_lanvoraAdPlacement", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_admob_item_layoutType", TableInfo.Column("_admob_item_layoutType", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_admob_item_viewType", TableInfo.Column("_admob_item_viewType", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_admob_item_provider", TableInfo.Column("_admob_item_provider", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_admob_item_isCurrentItem", TableInfo.Column("_admob_item_isCurrentItem", "INTEGER", false, 0, null, 1))
        _columnsReadItem.put("_admob_item_fallbackItems", TableInfo.Column("_admob_item_fallbackItems", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_nimbus_item_id", TableInfo.Column("_nimbus_item_id", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_nimbus_item_adUnitId", TableInfo.Column("_nimbus_item_adUnitId", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_nimbus_item_lanvoraAdPlacement", TableInfo.Column("_nimbus_item_lanvoraAdPlacement", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_nimbus_item_layoutType", TableInfo.Column("_nimbus_item_layoutType", "TEXT", false, 0, null, 1))
        _columnsReadItem.put("_nimbus_item_isCurrentItem", TableInfo.Column("_nimbus_item_isCurrentItem", "INTEGER", false, 0, null, 1))
        _columnsReadItem.put("_nimbus_item_fallbackItems", TableInfo.Column("_nimbus_item_fallbackItems", "TEXT", false, 0, null, 1))
        val _foreignKeysReadItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReadItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReadItem: TableInfo = TableInfo("read_item", _columnsReadItem, _foreignKeysReadItem, _indicesReadItem)
        val _existingReadItem: TableInfo = TableInfo.read(connection, "read_item")
        if (!_infoReadItem.equals(_existingReadItem)) {
            return RoomOpenDelegate.ValidationResult(false, "read_item(com.lanvora.lib.database.entities.read.ReadItemEntity).\n Expected:\n" + _infoReadItem + "\n Found:\n" + _existingReadItem)
        }
        val _columnsAdsConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdsConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsAdsConfiguration.put("eligible_for_ad_after_transitions", TableInfo.Column("eligible_for_ad_after_transitions", "INTEGER", true, 0, null, 1))
        _columnsAdsConfiguration.put("eligible_for_ad_after_minutes", TableInfo.Column("eligible_for_ad_after_minutes", "INTEGER", true, 0, null, 1))
        _columnsAdsConfiguration.put("reset_counters_after_minutes", TableInfo.Column("reset_counters_after_minutes", "INTEGER", true, 0, null, 1))
        val _foreignKeysAdsConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdsConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdsConfiguration: TableInfo = TableInfo("ads_configuration", _columnsAdsConfiguration, _foreignKeysAdsConfiguration, _indicesAdsConfiguration)
        val _existingAdsConfiguration: TableInfo = TableInfo.read(connection, "ads_configuration")
        if (!_infoAdsConfiguration.equals(_existingAdsConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "ads_configuration(com.lanvora.lib.database.entities.ads.AdsConfigurationEntity).\n Expected:\n" + _infoAdsConfiguration + "\n Found:\n" + _existingAdsConfiguration)
        }
        val _columnsAdsKeyValuePairs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdsKeyValuePairs.put("key_pair_key", TableInfo.Column("key_pair_key", "TEXT", true, 1, null, 1))
        _columnsAdsKeyValuePairs.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val _foreignKeysAdsKeyValuePairs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdsKeyValuePairs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdsKeyValuePairs: TableInfo = TableInfo("ads_key_value_pairs", _columnsAdsKeyValuePairs, _foreignKeysAdsKeyValuePairs, _indicesAdsKeyValuePairs)
        val _existingAdsKeyValuePairs: TableInfo = TableInfo.read(connection, "ads_key_value_pairs")
        if (!_infoAdsKeyValuePairs.equals(_existingAdsKeyValuePairs)) {
            return RoomOpenDelegate.ValidationResult(false, "ads_key_value_pairs(com.lanvora.lib.database.entities.ads.AdsKeyValuePairsEntity).\n Expected:\n" + _infoAdsKeyValuePairs + "\n Found:\n" + _existingAdsKeyValuePairs)
        }
        val _columnsPreloadingGoogleItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPreloadingGoogleItem.put("adUnitId", TableInfo.Column("adUnitId", "TEXT", true, 1, null, 1))
        _columnsPreloadingGoogleItem.put("adPlacement", TableInfo.Column("adPlacement", "TEXT", true, 0, null, 1))
        _columnsPreloadingGoogleItem.put("layoutType", TableInfo.Column("layoutType", "TEXT", true, 0, null, 1))
        _columnsPreloadingGoogleItem.put("viewType", TableInfo.Column("viewType", "TEXT", true, 0, null, 1))
        _columnsPreloadingGoogleItem.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, 1))
        _columnsPreloadingGoogleItem.put("amazonSlotUUID", TableInfo.Column("amazonSlotUUID", "TEXT", false, 0, null, 1))
        val _foreignKeysPreloadingGoogleItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPreloadingGoogleItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPreloadingGoogleItem: TableInfo = TableInfo("preloading_google_item", _columnsPreloadingGoogleItem, _foreignKeysPreloadingGoogleItem, _indicesPreloadingGoogleItem)
        val _existingPreloadingGoogleItem: TableInfo = TableInfo.read(connection, "preloading_google_item")
        if (!_infoPreloadingGoogleItem.equals(_existingPreloadingGoogleItem)) {
            return RoomOpenDelegate.ValidationResult(false, "preloading_google_item(com.lanvora.lib.database.entities.read.feeditems.PreloadingGoogleItemEntity).\n Expected:\n" + _infoPreloadingGoogleItem + "\n Found:\n" + _existingPreloadingGoogleItem)
        }
        val _columnsIntermediaryAdConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIntermediaryAdConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsIntermediaryAdConfiguration.put("after_feed_returns", TableInfo.Column("after_feed_returns", "INTEGER", true, 0, null, 1))
        val _foreignKeysIntermediaryAdConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntermediaryAdConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntermediaryAdConfiguration: TableInfo = TableInfo("intermediary_ad_configuration", _columnsIntermediaryAdConfiguration, _foreignKeysIntermediaryAdConfiguration, _indicesIntermediaryAdConfiguration)
        val _existingIntermediaryAdConfiguration: TableInfo = TableInfo.read(connection, "intermediary_ad_configuration")
        if (!_infoIntermediaryAdConfiguration.equals(_existingIntermediaryAdConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "intermediary_ad_configuration(com.lanvora.lib.database.entities.ads.IntermediaryAdConfigurationEntity).\n Expected:\n" + _infoIntermediaryAdConfiguration + "\n Found:\n" + _existingIntermediaryAdConfiguration)
        }
        val _columnsInterstitialAdConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInterstitialAdConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsInterstitialAdConfiguration.put("min_trigger_count", TableInfo.Column("min_trigger_count", "INTEGER", true, 0, null, 1))
        _columnsInterstitialAdConfiguration.put("initial_min_trigger_count", TableInfo.Column("initial_min_trigger_count", "INTEGER", true, 0, null, 1))
        _columnsInterstitialAdConfiguration.put("min_interval_between_interstitials_minutes", TableInfo.Column("min_interval_between_interstitials_minutes", "INTEGER", true, 0, null, 1))
        _columnsInterstitialAdConfiguration.put("trigger", TableInfo.Column("trigger", "TEXT", true, 0, null, 1))
        // The four item columns are expected nullable while every other column of
        // interstitial_ad_configuration is checked as required.
        _columnsInterstitialAdConfiguration.put("interstitial_item_adUnitId", TableInfo.Column("interstitial_item_adUnitId", "TEXT", false, 0, null, 1))
        _columnsInterstitialAdConfiguration.put("interstitial_item_adPlacement", TableInfo.Column("interstitial_item_adPlacement", "TEXT", false, 0, null, 1))
        _columnsInterstitialAdConfiguration.put("interstitial_item_providerType", TableInfo.Column("interstitial_item_providerType", "TEXT", false, 0, null, 1))
        _columnsInterstitialAdConfiguration.put("interstitial_item_amazonSlotUUID", TableInfo.Column("interstitial_item_amazonSlotUUID", "TEXT", false, 0, null, 1))
        val _foreignKeysInterstitialAdConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInterstitialAdConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInterstitialAdConfiguration: TableInfo = TableInfo("interstitial_ad_configuration", _columnsInterstitialAdConfiguration, _foreignKeysInterstitialAdConfiguration, _indicesInterstitialAdConfiguration)
        val _existingInterstitialAdConfiguration: TableInfo = TableInfo.read(connection, "interstitial_ad_configuration")
        if (!_infoInterstitialAdConfiguration.equals(_existingInterstitialAdConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "interstitial_ad_configuration(com.lanvora.lib.database.entities.ads.InterstitialAdConfigurationEntity).\n Expected:\n" + _infoInterstitialAdConfiguration + "\n Found:\n" + _existingInterstitialAdConfiguration)
        }
        // The five banner blocks that start here check the same four columns under different table
        // names; each reads its own table, so a migration that updated only some of the five would
        // fail on the first one left behind.
        val _columnsRetractableAdConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRetractableAdConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsRetractableAdConfiguration.put("show_retractable_banner", TableInfo.Column("show_retractable_banner", "INTEGER", true, 0, null, 1))
        _columnsRetractableAdConfiguration.put("ad_providers", TableInfo.Column("ad_providers", "TEXT", true, 0, null, 1))
        _columnsRetractableAdConfiguration.put("refreshing_time_seconds", TableInfo.Column("refreshing_time_seconds", "INTEGER", true, 0, null, 1))
        val _foreignKeysRetractableAdConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRetractableAdConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRetractableAdConfiguration: TableInfo = TableInfo("retractable_ad_configuration", _columnsRetractableAdConfiguration, _foreignKeysRetractableAdConfiguration, _indicesRetractableAdConfiguration)
        val _existingRetractableAdConfiguration: TableInfo = TableInfo.read(connection, "retractable_ad_configuration")
        if (!_infoRetractableAdConfiguration.equals(_existingRetractableAdConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "retractable_ad_configuration(com.lanvora.lib.database.entities.ads.RetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoRetractableAdConfiguration + "\n Found:\n" + _existingRetractableAdConfiguration)
        }
        val _columnsGarretixRetractableAdConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGarretixRetractableAdConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsGarretixRetractableAdConfiguration.put("show_retractable_banner", TableInfo.Column("show_retractable_banner", "INTEGER", true, 0, null, 1))
        _columnsGarretixRetractableAdConfiguration.put("ad_providers", TableInfo.Column("ad_providers", "TEXT", true, 0, null, 1))
        _columnsGarretixRetractableAdConfiguration.put("refreshing_time_seconds", TableInfo.Column("refreshing_time_seconds", "INTEGER", true, 0, null, 1))
        val _foreignKeysGarretixRetractableAdConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGarretixRetractableAdConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGarretixRetractableAdConfiguration: TableInfo = TableInfo("garretix_retractable_ad_configuration", _columnsGarretixRetractableAdConfiguration, _foreignKeysGarretixRetractableAdConfiguration, _indicesGarretixRetractableAdConfiguration)
        val _existingGarretixRetractableAdConfiguration: TableInfo = TableInfo.read(connection, "garretix_retractable_ad_configuration")
        if (!_infoGarretixRetractableAdConfiguration.equals(_existingGarretixRetractableAdConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "garretix_retractable_ad_configuration(com.lanvora.lib.database.entities.ads.GarretixRetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoGarretixRetractableAdConfiguration + "\n Found:\n" + _existingGarretixRetractableAdConfiguration)
        }
        val _columnsBriefingRetractableAdConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBriefingRetractableAdConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsBriefingRetractableAdConfiguration.put("show_retractable_banner", TableInfo.Column("show_retractable_banner", "INTEGER", true, 0, null, 1))
        _columnsBriefingRetractableAdConfiguration.put("ad_providers", TableInfo.Column("ad_providers", "TEXT", true, 0, null, 1))
        _columnsBriefingRetractableAdConfiguration.put("refreshing_time_seconds", TableInfo.Column("refreshing_time_seconds", "INTEGER", true, 0, null, 1))
        val _foreignKeysBriefingRetractableAdConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBriefingRetractableAdConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBriefingRetractableAdConfiguration: TableInfo = TableInfo("briefing_retractable_ad_configuration", _columnsBriefingRetractableAdConfiguration, _foreignKeysBriefingRetractableAdConfiguration, _indicesBriefingRetractableAdConfiguration)
        val _existingBriefingRetractableAdConfiguration: TableInfo = TableInfo.read(connection, "briefing_retractable_ad_configuration")
        if (!_infoBriefingRetractableAdConfiguration.equals(_existingBriefingRetractableAdConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "briefing_retractable_ad_configuration(com.lanvora.lib.database.entities.ads.BriefingRetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoBriefingRetractableAdConfiguration + "\n Found:\n" + _existingBriefingRetractableAdConfiguration)
        }
        val _columnsHomeRetractableAdConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHomeRetractableAdConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsHomeRetractableAdConfiguration.put("show_retractable_banner", TableInfo.Column("show_retractable_banner", "INTEGER", true, 0, null, 1))
        _columnsHomeRetractableAdConfiguration.put("ad_providers", TableInfo.Column("ad_providers", "TEXT", true, 0, null, 1))
        _columnsHomeRetractableAdConfiguration.put("refreshing_time_seconds", TableInfo.Column("refreshing_time_seconds", "INTEGER", true, 0, null, 1))
        val _foreignKeysHomeRetractableAdConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHomeRetractableAdConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHomeRetractableAdConfiguration: TableInfo = TableInfo("home_retractable_ad_configuration", _columnsHomeRetractableAdConfiguration, _foreignKeysHomeRetractableAdConfiguration, _indicesHomeRetractableAdConfiguration)
        val _existingHomeRetractableAdConfiguration: TableInfo = TableInfo.read(connection, "home_retractable_ad_configuration")
        if (!_infoHomeRetractableAdConfiguration.equals(_existingHomeRetractableAdConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "home_retractable_ad_configuration(com.lanvora.lib.database.entities.ads.HomeRetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoHomeRetractableAdConfiguration + "\n Found:\n" + _existingHomeRetractableAdConfiguration)
        }
        val _columnsCategoryRetractableAdConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategoryRetractableAdConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsCategoryRetractableAdConfiguration.put("show_retractable_banner", TableInfo.Column("show_retractable_banner", "INTEGER", true, 0, null, 1))
        _columnsCategoryRetractableAdConfiguration.put("ad_providers", TableInfo.Column("ad_providers", "TEXT", true, 0, null, 1))
        _columnsCategoryRetractableAdConfiguration.put("refreshing_time_seconds", TableInfo.Column("refreshing_time_seconds", "INTEGER", true, 0, null, 1))
        val _foreignKeysCategoryRetractableAdConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategoryRetractableAdConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategoryRetractableAdConfiguration: TableInfo = TableInfo("category_retractable_ad_configuration", _columnsCategoryRetractableAdConfiguration, _foreignKeysCategoryRetractableAdConfiguration, _indicesCategoryRetractableAdConfiguration)
        val _existingCategoryRetractableAdConfiguration: TableInfo = TableInfo.read(connection, "category_retractable_ad_configuration")
        if (!_infoCategoryRetractableAdConfiguration.equals(_existingCategoryRetractableAdConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "category_retractable_ad_configuration(com.lanvora.lib.database.entities.ads.CategoryRetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoCategoryRetractableAdConfiguration + "\n Found:\n" + _existingCategoryRetractableAdConfiguration)
        }
        val _columnsMinusOneGarretix: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMinusOneGarretix.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsMinusOneGarretix.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsMinusOneGarretix.put("publisherIconUrls", TableInfo.Column("publisherIconUrls", "TEXT", true, 0, null, 1))
        _columnsMinusOneGarretix.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1))
        _columnsMinusOneGarretix.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsMinusOneGarretix.put("card_id", TableInfo.Column("card_id", "TEXT", true, 0, null, 1))
        val _foreignKeysMinusOneGarretix: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMinusOneGarretix: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMinusOneGarretix: TableInfo = TableInfo("minus_one_garretix", _columnsMinusOneGarretix, _foreignKeysMinusOneGarretix, _indicesMinusOneGarretix)
        val _existingMinusOneGarretix: TableInfo = TableInfo.read(connection, "minus_one_garretix")
        if (!_infoMinusOneGarretix.equals(_existingMinusOneGarretix)) {
            return RoomOpenDelegate.ValidationResult(false, "minus_one_garretix(com.lanvora.lib.database.entities.minusone.MinusOneGarretixEntity).\n Expected:\n" + _infoMinusOneGarretix + "\n Found:\n" + _existingMinusOneGarretix)
        }
        val _columnsCmpConsent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCmpConsent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCmpConsent.put("is_ccpa_user", TableInfo.Column("is_ccpa_user", "INTEGER", true, 0, null, 1))
        _columnsCmpConsent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysCmpConsent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCmpConsent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCmpConsent: TableInfo = TableInfo("cmp", _columnsCmpConsent, _foreignKeysCmpConsent, _indicesCmpConsent)
        val _existingCmpConsent: TableInfo = TableInfo.read(connection, "cmp")
        if (!_infoCmpConsent.equals(_existingCmpConsent)) {
            return RoomOpenDelegate.ValidationResult(false, "cmp(com.lanvora.lib.database.entities.cmp.CmpEntity).\n Expected:\n" + _infoCmpConsent + "\n Found:\n" + _existingCmpConsent)
        }
        val _columnsNavigationBarConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNavigationBarConfiguration.put("entity_id", TableInfo.Column("entity_id", "INTEGER", true, 1, null, 1))
        _columnsNavigationBarConfiguration.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        val _foreignKeysNavigationBarConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNavigationBarConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        // The table name string, not the variable names, decides what is read and compared; the
        // variables here carry a longer name than the `navigation_bar` table.
        val _infoNavigationBarConfiguration: TableInfo = TableInfo("navigation_bar", _columnsNavigationBarConfiguration, _foreignKeysNavigationBarConfiguration, _indicesNavigationBarConfiguration)
        val _existingNavigationBarConfiguration: TableInfo = TableInfo.read(connection, "navigation_bar")
        if (!_infoNavigationBarConfiguration.equals(_existingNavigationBarConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "navigation_bar(com.lanvora.lib.database.entities.navigationbar.NavigationBarConfigurationEntity).\n Expected:\n" + _infoNavigationBarConfiguration + "\n Found:\n" + _existingNavigationBarConfiguration)
        }
        val _columnsPlexConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlexConfiguration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPlexConfiguration.put("page_url", TableInfo.Column("page_url", "TEXT", true, 0, null, 1))
        val _foreignKeysPlexConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlexConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlexConfiguration: TableInfo = TableInfo("plex_configuration", _columnsPlexConfiguration, _foreignKeysPlexConfiguration, _indicesPlexConfiguration)
        val _existingPlexConfiguration: TableInfo = TableInfo.read(connection, "plex_configuration")
        if (!_infoPlexConfiguration.equals(_existingPlexConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "plex_configuration(com.lanvora.lib.database.entities.plex.PlexConfigurationEntity).\n Expected:\n" + _infoPlexConfiguration + "\n Found:\n" + _existingPlexConfiguration)
        }
        val _columnsStorytellerConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStorytellerConfiguration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsStorytellerConfiguration.put("api_key", TableInfo.Column("api_key", "TEXT", true, 0, null, 1))
        _columnsStorytellerConfiguration.put("tab_category_id", TableInfo.Column("tab_category_id", "TEXT", true, 0, null, 1))
        _columnsStorytellerConfiguration.put("tab_collection_id", TableInfo.Column("tab_collection_id", "TEXT", true, 0, null, 1))
        _columnsStorytellerConfiguration.put("clips_ad_unit_id", TableInfo.Column("clips_ad_unit_id", "TEXT", true, 0, null, 1))
        val _foreignKeysStorytellerConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStorytellerConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStorytellerConfiguration: TableInfo = TableInfo("storyteller_configuration", _columnsStorytellerConfiguration, _foreignKeysStorytellerConfiguration, _indicesStorytellerConfiguration)
        val _existingStorytellerConfiguration: TableInfo = TableInfo.read(connection, "storyteller_configuration")
        if (!_infoStorytellerConfiguration.equals(_existingStorytellerConfiguration)) {
            return RoomOpenDelegate.ValidationResult(false, "storyteller_configuration(com.lanvora.lib.database.entities.storyteller.StorytellerConfigurationEntity).\n Expected:\n" + _infoStorytellerConfiguration + "\n Found:\n" + _existingStorytellerConfiguration)
        }
        val _columnsArticles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArticles.put("article_id", TableInfo.Column("article_id", "TEXT", true, 1, null, 1))
        _columnsArticles.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsArticles.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsArticles.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsArticles.put("item_url", TableInfo.Column("item_url", "TEXT", true, 0, null, 1))
        _columnsArticles.put("category_name", TableInfo.Column("category_name", "TEXT", true, 0, null, 1))
        _columnsArticles.put("publisher_domain", TableInfo.Column("publisher_domain", "TEXT", true, 0, null, 1))
        _columnsArticles.put("publisher_name", TableInfo.Column("publisher_name", "TEXT", true, 0, null, 1))
        _columnsArticles.put("publisher_image_url", TableInfo.Column("publisher_image_url", "TEXT", true, 0, null, 1))
        val _foreignKeysArticles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // TableInfo.ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
        // action, then the local and referenced columns; a migration that dropped ON DELETE
        // CASCADE from articles would show up here as a mismatch.
        _foreignKeysArticles.add(TableInfo.ForeignKey("content_items", "CASCADE", "NO ACTION", listOf("article_id"), listOf("id")))
        val _indicesArticles: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArticles: TableInfo = TableInfo("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles)
        val _existingArticles: TableInfo = TableInfo.read(connection, "articles")
        if (!_infoArticles.equals(_existingArticles)) {
            return RoomOpenDelegate.ValidationResult(false, "articles(com.lanvora.lib.database.entities.modular.content.article.ArticleEntity).\n Expected:\n" + _infoArticles + "\n Found:\n" + _existingArticles)
        }
        val _columnsAdProviderItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAdProviderItems.put("parent_id", TableInfo.Column("parent_id", "TEXT", true, 1, null, 1))
        // Position 2 puts `index` second in the composite key after `parent_id` at position 1;
        // declaring the key as PRIMARY KEY(`index`, `parent_id`) would fail validation even though
        // the same pairs stay unique.
        _columnsAdProviderItems.put("index", TableInfo.Column("index", "INTEGER", true, 2, null, 1))
        _columnsAdProviderItems.put("ad_provider_type", TableInfo.Column("ad_provider_type", "TEXT", true, 0, null, 1))
        _columnsAdProviderItems.put("ad_unit_id", TableInfo.Column("ad_unit_id", "TEXT", true, 0, null, 1))
        _columnsAdProviderItems.put("lanvora_ad_placement", TableInfo.Column("lanvora_ad_placement", "TEXT", true, 0, null, 1))
        _columnsAdProviderItems.put("layout_type", TableInfo.Column("layout_type", "TEXT", true, 0, null, 1))
        _columnsAdProviderItems.put("view_type", TableInfo.Column("view_type", "TEXT", false, 0, null, 1))
        _columnsAdProviderItems.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, 1))
        _columnsAdProviderItems.put("layout_value", TableInfo.Column("layout_value", "INTEGER", false, 0, null, 1))
        _columnsAdProviderItems.put("amazon_slot_uuid", TableInfo.Column("amazon_slot_uuid", "TEXT", false, 0, null, 1))
        val _foreignKeysAdProviderItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ad_provider_items expects its cascade from frontend_ads with NO ACTION on update; the ON
        // UPDATE action is compared as strictly as the ON DELETE one.
        _foreignKeysAdProviderItems.add(TableInfo.ForeignKey("frontend_ads", "CASCADE", "NO ACTION", listOf("parent_id"), listOf("id")))
        val _indicesAdProviderItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdProviderItems: TableInfo = TableInfo("ad_provider_items", _columnsAdProviderItems, _foreignKeysAdProviderItems, _indicesAdProviderItems)
        val _existingAdProviderItems: TableInfo = TableInfo.read(connection, "ad_provider_items")
        if (!_infoAdProviderItems.equals(_existingAdProviderItems)) {
            return RoomOpenDelegate.ValidationResult(false, "ad_provider_items(com.lanvora.lib.database.entities.modular.ad.AdProviderEntity).\n Expected:\n" + _infoAdProviderItems + "\n Found:\n" + _existingAdProviderItems)
        }
        val _columnsFrontendAds: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFrontendAds.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsFrontendAds.put("garretix_component_id", TableInfo.Column("garretix_component_id", "TEXT", false, 0, null, 1))
        _columnsFrontendAds.put("content_item_id", TableInfo.Column("content_item_id", "TEXT", false, 0, null, 1))
        _columnsFrontendAds.put("current_ad_provider_id", TableInfo.Column("current_ad_provider_id", "TEXT", false, 0, null, 1))
        val _foreignKeysFrontendAds: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Two foreign keys are expected; they sit in a set, so their order does not matter, but
        // both must be present with CASCADE on delete.
        _foreignKeysFrontendAds.add(TableInfo.ForeignKey("garretix_components", "CASCADE", "NO ACTION", listOf("garretix_component_id"), listOf("garretix_component_id")))
        _foreignKeysFrontendAds.add(TableInfo.ForeignKey("content_items", "CASCADE", "NO ACTION", listOf("content_item_id"), listOf("id")))
        val _indicesFrontendAds: MutableSet<TableInfo.Index> = mutableSetOf()
        // TableInfo.Index takes the index name, whether it is unique, its columns and their sort
        // orders; names must match exactly, so renaming an index in a migration fails this block.
        _indicesFrontendAds.add(TableInfo.Index("index_frontend_ads_garretix_component_id", false, listOf("garretix_component_id"), listOf("ASC")))
        _indicesFrontendAds.add(TableInfo.Index("index_frontend_ads_content_item_id", false, listOf("content_item_id"), listOf("ASC")))
        val _infoFrontendAds: TableInfo = TableInfo("frontend_ads", _columnsFrontendAds, _foreignKeysFrontendAds, _indicesFrontendAds)
        val _existingFrontendAds: TableInfo = TableInfo.read(connection, "frontend_ads")
        if (!_infoFrontendAds.equals(_existingFrontendAds)) {
            return RoomOpenDelegate.ValidationResult(false, "frontend_ads(com.lanvora.lib.database.entities.modular.ad.FrontendAdEntity).\n Expected:\n" + _infoFrontendAds + "\n Found:\n" + _existingFrontendAds)
        }
        val _columnsSponsoredItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSponsoredItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        // `parent_id` is second in the key, so (`id`, `parent_id`) is the expected order.
        _columnsSponsoredItems.put("parent_id", TableInfo.Column("parent_id", "TEXT", true, 2, null, 1))
        _columnsSponsoredItems.put("lanvora_ad_placement", TableInfo.Column("lanvora_ad_placement", "TEXT", true, 0, null, 1))
        _columnsSponsoredItems.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsSponsoredItems.put("layout_item_type", TableInfo.Column("layout_item_type", "TEXT", true, 0, null, 1))
        _columnsSponsoredItems.put("ad_unit_id", TableInfo.Column("ad_unit_id", "TEXT", true, 0, null, 1))
        // The empty foreign key set is part of the expectation: adding a foreign key to
        // `parent_id` through a migration would also fail this block.
        val _foreignKeysSponsoredItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSponsoredItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSponsoredItems: TableInfo = TableInfo("sponsored_items", _columnsSponsoredItems, _foreignKeysSponsoredItems, _indicesSponsoredItems)
        val _existingSponsoredItems: TableInfo = TableInfo.read(connection, "sponsored_items")
        if (!_infoSponsoredItems.equals(_existingSponsoredItems)) {
            return RoomOpenDelegate.ValidationResult(false, "sponsored_items(com.lanvora.lib.database.entities.modular.sponsored.SponsoredEntity).\n Expected:\n" + _infoSponsoredItems + "\n Found:\n" + _existingSponsoredItems)
        }
        val _columnsSponsoredGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSponsoredGroups.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSponsoredGroups.put("layout_type", TableInfo.Column("layout_type", "TEXT", true, 0, null, 1))
        _columnsSponsoredGroups.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsSponsoredGroups.put("gradient_colours", TableInfo.Column("gradient_colours", "TEXT", true, 0, null, 1))
        _columnsSponsoredGroups.put("lanvora_ad_placement", TableInfo.Column("lanvora_ad_placement", "TEXT", false, 0, null, 1))
        val _foreignKeysSponsoredGroups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The foreign key maps `id` onto the `id` of modular_items, the id sharing set up by the
        // CREATE statement; the same check appears for each group table that follows.
        _foreignKeysSponsoredGroups.add(TableInfo.ForeignKey("modular_items", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesSponsoredGroups: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSponsoredGroups: TableInfo = TableInfo("sponsored_groups", _columnsSponsoredGroups, _foreignKeysSponsoredGroups, _indicesSponsoredGroups)
        val _existingSponsoredGroups: TableInfo = TableInfo.read(connection, "sponsored_groups")
        if (!_infoSponsoredGroups.equals(_existingSponsoredGroups)) {
            return RoomOpenDelegate.ValidationResult(false, "sponsored_groups(com.lanvora.lib.database.entities.modular.sponsored.SponsoredGroupEntity).\n Expected:\n" + _infoSponsoredGroups + "\n Found:\n" + _existingSponsoredGroups)
        }
        val _columnsContentGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentGroups.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsContentGroups.put("layout_type", TableInfo.Column("layout_type", "TEXT", true, 0, null, 1))
        _columnsContentGroups.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsContentGroups.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null, 1))
        _columnsContentGroups.put("show_subscription_button", TableInfo.Column("show_subscription_button", "INTEGER", true, 0, null, 1))
        _columnsContentGroups.put("gradient_colours", TableInfo.Column("gradient_colours", "TEXT", true, 0, null, 1))
        _columnsContentGroups.put("more_button", TableInfo.Column("more_button", "TEXT", false, 0, null, 1))
        val _foreignKeysContentGroups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysContentGroups.add(TableInfo.ForeignKey("modular_items", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesContentGroups: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentGroups: TableInfo = TableInfo("content_groups", _columnsContentGroups, _foreignKeysContentGroups, _indicesContentGroups)
        val _existingContentGroups: TableInfo = TableInfo.read(connection, "content_groups")
        if (!_infoContentGroups.equals(_existingContentGroups)) {
            return RoomOpenDelegate.ValidationResult(false, "content_groups(com.lanvora.lib.database.entities.modular.ContentGroupEntity).\n Expected:\n" + _infoContentGroups + "\n Found:\n" + _existingContentGroups)
        }
        val _columnsModularItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsModularItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsModularItems.put("feed_category_id", TableInfo.Column("feed_category_id", "TEXT", true, 0, null, 1))
        val _foreignKeysModularItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Both the cascade from modular_feed_sessions and the index on `feed_category_id` are
        // expected; a database that has the foreign key but lost the index still fails, because
        // indices are compared whenever both sides report them.
        _foreignKeysModularItems.add(TableInfo.ForeignKey("modular_feed_sessions", "CASCADE", "NO ACTION", listOf("feed_category_id"), listOf("feed_category_id")))
        val _indicesModularItems: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesModularItems.add(TableInfo.Index("index_modular_items_feed_category_id", false, listOf("feed_category_id"), listOf("ASC")))
        val _infoModularItems: TableInfo = TableInfo("modular_items", _columnsModularItems, _foreignKeysModularItems, _indicesModularItems)
        val _existingModularItems: TableInfo = TableInfo.read(connection, "modular_items")
        if (!_infoModularItems.equals(_existingModularItems)) {
            return RoomOpenDelegate.ValidationResult(false, "modular_items(com.lanvora.lib.database.entities.modular.ModularItemEntity).\n Expected:\n" + _infoModularItems + "\n Found:\n" + _existingModularItems)
        }
        val _columnsModularFeedSessions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsModularFeedSessions.put("feed_category_id", TableInfo.Column("feed_category_id", "TEXT", true, 1, null, 1))
        // `last_user_session` is expected nullable and the fetch time required.
        _columnsModularFeedSessions.put("last_user_session", TableInfo.Column("last_user_session", "TEXT", false, 0, null, 1))
        _columnsModularFeedSessions.put("last_fetch_timestamp_in_millis", TableInfo.Column("last_fetch_timestamp_in_millis", "INTEGER", true, 0, null, 1))
        val _foreignKeysModularFeedSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesModularFeedSessions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoModularFeedSessions: TableInfo = TableInfo("modular_feed_sessions", _columnsModularFeedSessions, _foreignKeysModularFeedSessions, _indicesModularFeedSessions)
        val _existingModularFeedSessions: TableInfo = TableInfo.read(connection, "modular_feed_sessions")
        if (!_infoModularFeedSessions.equals(_existingModularFeedSessions)) {
            return RoomOpenDelegate.ValidationResult(false, "modular_feed_sessions(com.lanvora.lib.database.entities.modular.session.ModularPelvaVelEntity).\n Expected:\n" + _infoModularFeedSessions + "\n Found:\n" + _existingModularFeedSessions)
        }
        // No foreign keys or indices are expected: content_items is only ever the parent side, and
        // the primary key on `id` already gives SQLite the lookup its child rows need.
        val _columnsContentItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsContentItems.put("source_name", TableInfo.Column("source_name", "TEXT", true, 0, null, 1))
        _columnsContentItems.put("impression_tracker_urls", TableInfo.Column("impression_tracker_urls", "TEXT", true, 0, null, 1))
        _columnsContentItems.put("click_tracker_urls", TableInfo.Column("click_tracker_urls", "TEXT", true, 0, null, 1))
        val _foreignKeysContentItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentItems: TableInfo = TableInfo("content_items", _columnsContentItems, _foreignKeysContentItems, _indicesContentItems)
        val _existingContentItems: TableInfo = TableInfo.read(connection, "content_items")
        if (!_infoContentItems.equals(_existingContentItems)) {
            return RoomOpenDelegate.ValidationResult(false, "content_items(com.lanvora.lib.database.entities.modular.content.ContentItemEntity).\n Expected:\n" + _infoContentItems + "\n Found:\n" + _existingContentItems)
        }
        // The two key columns carry positions 1 and 2 and each also has its own index, so lookups
        // by either side are covered, even though the composite key already serves lookups that
        // start with `content_item_id`.
        val _columnsContentItemModuleJunction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentItemModuleJunction.put("content_item_id", TableInfo.Column("content_item_id", "TEXT", true, 1, null, 1))
        _columnsContentItemModuleJunction.put("modular_item_id", TableInfo.Column("modular_item_id", "TEXT", true, 2, null, 1))
        _columnsContentItemModuleJunction.put("layout_type", TableInfo.Column("layout_type", "TEXT", false, 0, null, 1))
        val _foreignKeysContentItemModuleJunction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The content item key is checked with NO ACTION on delete and the modular one with
        // CASCADE; a migration that made both cascade would change delete behaviour and fail here.
        _foreignKeysContentItemModuleJunction.add(TableInfo.ForeignKey("content_items", "NO ACTION", "NO ACTION", listOf("content_item_id"), listOf("id")))
        _foreignKeysContentItemModuleJunction.add(TableInfo.ForeignKey("modular_items", "CASCADE", "NO ACTION", listOf("modular_item_id"), listOf("id")))
        val _indicesContentItemModuleJunction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesContentItemModuleJunction.add(TableInfo.Index("index_content_item_module_junction_content_item_id", false, listOf("content_item_id"), listOf("ASC")))
        _indicesContentItemModuleJunction.add(TableInfo.Index("index_content_item_module_junction_modular_item_id", false, listOf("modular_item_id"), listOf("ASC")))
        val _infoContentItemModuleJunction: TableInfo = TableInfo("content_item_module_junction", _columnsContentItemModuleJunction, _foreignKeysContentItemModuleJunction, _indicesContentItemModuleJunction)
        val _existingContentItemModuleJunction: TableInfo = TableInfo.read(connection, "content_item_module_junction")
        if (!_infoContentItemModuleJunction.equals(_existingContentItemModuleJunction)) {
            return RoomOpenDelegate.ValidationResult(false, "content_item_module_junction(com.lanvora.lib.database.entities.modular.content.ContentItemModuleJunctionEntity).\n Expected:\n" + _infoContentItemModuleJunction + "\n Found:\n" + _existingContentItemModuleJunction)
        }
        val _columnsContentItemGroupJunction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentItemGroupJunction.put("content_item_id", TableInfo.Column("content_item_id", "TEXT", true, 1, null, 1))
        _columnsContentItemGroupJunction.put("group_id", TableInfo.Column("group_id", "TEXT", true, 2, null, 1))
        _columnsContentItemGroupJunction.put("layout_type", TableInfo.Column("layout_type", "TEXT", false, 0, null, 1))
        val _foreignKeysContentItemGroupJunction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysContentItemGroupJunction.add(TableInfo.ForeignKey("content_items", "NO ACTION", "NO ACTION", listOf("content_item_id"), listOf("id")))
        _foreignKeysContentItemGroupJunction.add(TableInfo.ForeignKey("content_groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id")))
        val _indicesContentItemGroupJunction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesContentItemGroupJunction.add(TableInfo.Index("index_content_item_group_junction_content_item_id", false, listOf("content_item_id"), listOf("ASC")))
        _indicesContentItemGroupJunction.add(TableInfo.Index("index_content_item_group_junction_group_id", false, listOf("group_id"), listOf("ASC")))
        val _infoContentItemGroupJunction: TableInfo = TableInfo("content_item_group_junction", _columnsContentItemGroupJunction, _foreignKeysContentItemGroupJunction, _indicesContentItemGroupJunction)
        val _existingContentItemGroupJunction: TableInfo = TableInfo.read(connection, "content_item_group_junction")
        if (!_infoContentItemGroupJunction.equals(_existingContentItemGroupJunction)) {
            return RoomOpenDelegate.ValidationResult(false, "content_item_group_junction(com.lanvora.lib.database.entities.modular.content.ContentItemGroupJunctionEntity).\n Expected:\n" + _infoContentItemGroupJunction + "\n Found:\n" + _existingContentItemGroupJunction)
        }
        val _columnsSmarticles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSmarticles.put("garretix_id", TableInfo.Column("garretix_id", "TEXT", true, 1, null, 1))
        // `content_item_id` is expected nullable, so validation accepts a smarticles table whose
        // link to content items is optional, as the CREATE statement declares.
        _columnsSmarticles.put("content_item_id", TableInfo.Column("content_item_id", "TEXT", false, 0, null, 1))
        _columnsSmarticles.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsSmarticles.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsSmarticles.put("summarized_label", TableInfo.Column("summarized_label", "TEXT", true, 0, null, 1))
        _columnsSmarticles.put("coverage_label", TableInfo.Column("coverage_label", "TEXT", true, 0, null, 1))
        _columnsSmarticles.put("category_name", TableInfo.Column("category_name", "TEXT", true, 0, null, 1))
        _columnsSmarticles.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, 1))
        val _foreignKeysSmarticles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSmarticles.add(TableInfo.ForeignKey("content_items", "CASCADE", "NO ACTION", listOf("content_item_id"), listOf("id")))
        val _indicesSmarticles: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index on `content_item_id` is part of the expected layout; removing it in a
        // migration fails validation even though queries would still run.
        _indicesSmarticles.add(TableInfo.Index("index_smarticles_content_item_id", false, listOf("content_item_id"), listOf("ASC")))
        val _infoSmarticles: TableInfo = TableInfo("smarticles", _columnsSmarticles, _foreignKeysSmarticles, _indicesSmarticles)
        val _existingSmarticles: TableInfo = TableInfo.read(connection, "smarticles")
        if (!_infoSmarticles.equals(_existingSmarticles)) {
            return RoomOpenDelegate.ValidationResult(false, "smarticles(com.lanvora.lib.database.entities.modular.content.garretix.GarretixEntity).\n Expected:\n" + _infoSmarticles + "\n Found:\n" + _existingSmarticles)
        }
        val _columnsGarretixArticles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGarretixArticles.put("garretix_id", TableInfo.Column("garretix_id", "TEXT", true, 1, null, 1))
        _columnsGarretixArticles.put("article_image_credit", TableInfo.Column("article_image_credit", "TEXT", true, 0, null, 1))
        _columnsGarretixArticles.put("article_image_url", TableInfo.Column("article_image_url", "TEXT", true, 0, null, 1))
        // `article_url` carries key position 2 after `garretix_id` at 1; the pair is the composite
        // key even though `article_url` sits fourth in the column list.
        _columnsGarretixArticles.put("article_url", TableInfo.Column("article_url", "TEXT", true, 2, null, 1))
        _columnsGarretixArticles.put("publisher_image_url", TableInfo.Column("publisher_image_url", "TEXT", true, 0, null, 1))
        _columnsGarretixArticles.put("publisher_name", TableInfo.Column("publisher_name", "TEXT", true, 0, null, 1))
        val _foreignKeysGarretixArticles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysGarretixArticles.add(TableInfo.ForeignKey("smarticles", "CASCADE", "NO ACTION", listOf("garretix_id"), listOf("garretix_id")))
        val _indicesGarretixArticles: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGarretixArticles: TableInfo = TableInfo("garretix_articles", _columnsGarretixArticles, _foreignKeysGarretixArticles, _indicesGarretixArticles)
        val _existingGarretixArticles: TableInfo = TableInfo.read(connection, "garretix_articles")
        if (!_infoGarretixArticles.equals(_existingGarretixArticles)) {
            return RoomOpenDelegate.ValidationResult(false, "garretix_articles(com.lanvora.lib.database.entities.modular.content.garretix.GarretixArticleInfoEntity).\n Expected:\n" + _infoGarretixArticles + "\n Found:\n" + _existingGarretixArticles)
        }
        val _columnsGarretixComponents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGarretixComponents.put("garretix_component_id", TableInfo.Column("garretix_component_id", "TEXT", true, 1, null, 1))
        _columnsGarretixComponents.put("garretix_id", TableInfo.Column("garretix_id", "TEXT", true, 0, null, 1))
        _columnsGarretixComponents.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        val _foreignKeysGarretixComponents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Components cascade from smarticles on `garretix_id`, and the index on that same column
        // is expected as well.
        _foreignKeysGarretixComponents.add(TableInfo.ForeignKey("smarticles", "CASCADE", "NO ACTION", listOf("garretix_id"), listOf("garretix_id")))
        val _indicesGarretixComponents: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesGarretixComponents.add(TableInfo.Index("index_garretix_components_garretix_id", false, listOf("garretix_id"), listOf("ASC")))
        val _infoGarretixComponents: TableInfo = TableInfo("garretix_components", _columnsGarretixComponents, _foreignKeysGarretixComponents, _indicesGarretixComponents)
        val _existingGarretixComponents: TableInfo = TableInfo.read(connection, "garretix_components")
        if (!_infoGarretixComponents.equals(_existingGarretixComponents)) {
            return RoomOpenDelegate.ValidationResult(false, "garretix_components(com.lanvora.lib.database.entities.modular.content.garretix.GarretixComponentEntity).\n Expected:\n" + _infoGarretixComponents + "\n Found:\n" + _existingGarretixComponents)
        }
        val _columnsGarretixParagraphs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGarretixParagraphs.put("garretix_paragraph_id", TableInfo.Column("garretix_paragraph_id", "TEXT", true, 1, null, 1))
        // `subcomponents` is a single required TEXT column; whatever structure it holds is not
        // visible to this check.
        _columnsGarretixParagraphs.put("subcomponents", TableInfo.Column("subcomponents", "TEXT", true, 0, null, 1))
        val _foreignKeysGarretixParagraphs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The local column `garretix_paragraph_id` points at `garretix_component_id`. The names
        // differ but the values must be identical.
        _foreignKeysGarretixParagraphs.add(TableInfo.ForeignKey("garretix_components", "CASCADE", "NO ACTION", listOf("garretix_paragraph_id"), listOf("garretix_component_id")))
        val _indicesGarretixParagraphs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGarretixParagraphs: TableInfo = TableInfo("garretix_paragraphs", _columnsGarretixParagraphs, _foreignKeysGarretixParagraphs, _indicesGarretixParagraphs)
        val _existingGarretixParagraphs: TableInfo = TableInfo.read(connection, "garretix_paragraphs")
        if (!_infoGarretixParagraphs.equals(_existingGarretixParagraphs)) {
            return RoomOpenDelegate.ValidationResult(false, "garretix_paragraphs(com.lanvora.lib.database.entities.modular.content.garretix.ParagraphEntity).\n Expected:\n" + _infoGarretixParagraphs + "\n Found:\n" + _existingGarretixParagraphs)
        }
        val _columnsChipGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChipGroups.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsChipGroups.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsChipGroups.put("layout_type", TableInfo.Column("layout_type", "TEXT", true, 0, null, 1))
        val _foreignKeysChipGroups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysChipGroups.add(TableInfo.ForeignKey("modular_items", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesChipGroups: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChipGroups: TableInfo = TableInfo("chip_groups", _columnsChipGroups, _foreignKeysChipGroups, _indicesChipGroups)
        val _existingChipGroups: TableInfo = TableInfo.read(connection, "chip_groups")
        if (!_infoChipGroups.equals(_existingChipGroups)) {
            return RoomOpenDelegate.ValidationResult(false, "chip_groups(com.lanvora.lib.database.entities.modular.chip.ChipGroupEntity).\n Expected:\n" + _infoChipGroups + "\n Found:\n" + _existingChipGroups)
        }
        val _columnsChipActions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChipActions.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        // `chip_group_id` is second in the key; with the foreign key set left empty, the link to
        // chip_groups is checked only as a required TEXT column.
        _columnsChipActions.put("chip_group_id", TableInfo.Column("chip_group_id", "TEXT", true, 2, null, 1))
        _columnsChipActions.put("background_url", TableInfo.Column("background_url", "TEXT", false, 0, null, 1))
        _columnsChipActions.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsChipActions.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0, null, 1))
        _columnsChipActions.put("webview_url", TableInfo.Column("webview_url", "TEXT", false, 0, null, 1))
        _columnsChipActions.put("category_id", TableInfo.Column("category_id", "TEXT", false, 0, null, 1))
        _columnsChipActions.put("impression_tracker_urls", TableInfo.Column("impression_tracker_urls", "TEXT", true, 0, null, 1))
        _columnsChipActions.put("click_tracker_urls", TableInfo.Column("click_tracker_urls", "TEXT", true, 0, null, 1))
        val _foreignKeysChipActions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChipActions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChipActions: TableInfo = TableInfo("chip_actions", _columnsChipActions, _foreignKeysChipActions, _indicesChipActions)
        val _existingChipActions: TableInfo = TableInfo.read(connection, "chip_actions")
        if (!_infoChipActions.equals(_existingChipActions)) {
            return RoomOpenDelegate.ValidationResult(false, "chip_actions(com.lanvora.lib.database.entities.modular.chip.ChipActionEntity).\n Expected:\n" + _infoChipActions + "\n Found:\n" + _existingChipActions)
        }
        val _columnsVerticalVideos: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVerticalVideos.put("video_id", TableInfo.Column("video_id", "TEXT", true, 1, null, 1))
        _columnsVerticalVideos.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsVerticalVideos.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsVerticalVideos.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsVerticalVideos.put("item_url", TableInfo.Column("item_url", "TEXT", true, 0, null, 1))
        _columnsVerticalVideos.put("category_name", TableInfo.Column("category_name", "TEXT", true, 0, null, 1))
        _columnsVerticalVideos.put("publisher_name", TableInfo.Column("publisher_name", "TEXT", true, 0, null, 1))
        val _foreignKeysVerticalVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The video id shares its value with a content item and cascades with it, checked the same
        // way as for articles.
        _foreignKeysVerticalVideos.add(TableInfo.ForeignKey("content_items", "CASCADE", "NO ACTION", listOf("video_id"), listOf("id")))
        val _indicesVerticalVideos: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVerticalVideos: TableInfo = TableInfo("vertical_videos", _columnsVerticalVideos, _foreignKeysVerticalVideos, _indicesVerticalVideos)
        val _existingVerticalVideos: TableInfo = TableInfo.read(connection, "vertical_videos")
        if (!_infoVerticalVideos.equals(_existingVerticalVideos)) {
            return RoomOpenDelegate.ValidationResult(false, "vertical_videos(com.lanvora.lib.database.entities.modular.content.video.VerticalVideoEntity).\n Expected:\n" + _infoVerticalVideos + "\n Found:\n" + _existingVerticalVideos)
        }
        // The last table checked; its foreign key to modular_items is expected just as for the
        // other group tables.
        val _columnsStorytellerGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStorytellerGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsStorytellerGroup.put("number_of_items", TableInfo.Column("number_of_items", "INTEGER", true, 0, null, 1))
        _columnsStorytellerGroup.put("layout_type", TableInfo.Column("layout_type", "TEXT", true, 0, null, 1))
        _columnsStorytellerGroup.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsStorytellerGroup.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null, 1))
        _columnsStorytellerGroup.put("collection_id", TableInfo.Column("collection_id", "TEXT", true, 0, null, 1))
        _columnsStorytellerGroup.put("show_subscription_button", TableInfo.Column("show_subscription_button", "INTEGER", true, 0, null, 1))
        _columnsStorytellerGroup.put("gradient_colours", TableInfo.Column("gradient_colours", "TEXT", true, 0, null, 1))
        // `more_button` is the only nullable column here, as in content_groups.
        _columnsStorytellerGroup.put("more_button", TableInfo.Column("more_button", "TEXT", false, 0, null, 1))
        val _foreignKeysStorytellerGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysStorytellerGroup.add(TableInfo.ForeignKey("modular_items", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesStorytellerGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStorytellerGroup: TableInfo = TableInfo("storyteller_group", _columnsStorytellerGroup, _foreignKeysStorytellerGroup, _indicesStorytellerGroup)
        val _existingStorytellerGroup: TableInfo = TableInfo.read(connection, "storyteller_group")
        if (!_infoStorytellerGroup.equals(_existingStorytellerGroup)) {
            return RoomOpenDelegate.ValidationResult(false, "storyteller_group(com.lanvora.lib.database.entities.modular.storyteller.StorytellerGroupEntity).\n Expected:\n" + _infoStorytellerGroup + "\n Found:\n" + _existingStorytellerGroup)
        }
        // Reached only when every table matched its expected layout; a valid result carries no
        // message.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
