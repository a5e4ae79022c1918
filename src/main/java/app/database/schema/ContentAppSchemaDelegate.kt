package app.database.schema

import com.lanvora.lib.database.ContentAppDatabase_Impl
import h4.J_2
import p4.q_2

/**
 * Holds the full schema for version 44: the table creation statements, the drop statements, the
 * per-open setup and a check that compares every expected table layout with what is actually in
 * the file. The SQL in a(), the drops in b() and the expected layouts in g() describe the same
 * tables, so a change to one must be made in all three.
 */
class ContentAppSchemaDelegate(val database: ContentAppDatabase_Impl) :
    J_2(44, "8bac85cdafd137fe631787a20bb90cf8", "141c14966c4b825ba57578a31ddbe124") {
    override fun a(connection: s4.b_2) {
        // Every statement uses IF NOT EXISTS, so running a() again on a database that already has
        // some of these tables skips those tables and does not fail.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `cache_handler_content` (`key` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`key`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `entry_points_configuration` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `entry_point_items` (`id` TEXT NOT NULL, `entry_point_configuration_id` INTEGER NOT NULL, `entry_point_type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `is_selected_remote` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `account_section` (`section_id` TEXT NOT NULL, `parent_section_id` TEXT, `section_title` TEXT NOT NULL, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`section_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `account_switch_item` (`id` TEXT NOT NULL, `display_label` TEXT NOT NULL, `secondary_display_label` TEXT NOT NULL, `isSelectedLocal` INTEGER, `isSelectedRemote` INTEGER NOT NULL, `switch_type` TEXT NOT NULL, `switch_item_section_id` TEXT, `switch_item_nested_id` TEXT, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `account_link_item` (`id` TEXT NOT NULL, `display_label` TEXT NOT NULL, `secondary_display_label` TEXT NOT NULL, `link_url` TEXT NOT NULL, `link_item_section_id` TEXT, `link_item_nested_id` TEXT, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `account_in_app_destination_item` (`id` TEXT NOT NULL, `display_label` TEXT NOT NULL, `secondary_display_label` TEXT NOT NULL, `in_app_destination_type` TEXT NOT NULL, `in_app_destination_item_section_id` TEXT, `in_app_destination_nested_id` TEXT, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `account_nested_item` (`nested_id` TEXT NOT NULL, `display_label` TEXT NOT NULL, `nested_item_section_id` TEXT, `nested_item_nested_id` TEXT, `index` INTEGER NOT NULL, `consent_type` TEXT NOT NULL, PRIMARY KEY(`nested_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `notification_channel` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `notification_group` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `notification_stack` (`id` TEXT NOT NULL, `single_only` INTEGER NOT NULL, `visibility_seconds` INTEGER NOT NULL, `summary` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `account_my_data` (`id` INTEGER NOT NULL, `screen_image_url` TEXT NOT NULL, `screen_description` TEXT NOT NULL, `screen_reset_button_label` TEXT NOT NULL, `modal_header` TEXT NOT NULL, `modal_description` TEXT NOT NULL, `modal_cancel_button_label` TEXT NOT NULL, `modal_reset_button_label` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `briefing_view_stats` (`campaign_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_window_id` TEXT NOT NULL, PRIMARY KEY(`campaign_id`))")
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted. g() still expects `id` as the single primary key column.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `briefings_configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `min_interval_between_briefings_seconds` INTEGER NOT NULL, `refresh_interval_seconds` INTEGER NOT NULL, `max_briefings_per_day` INTEGER)")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `briefings_time_window` (`id` TEXT NOT NULL, `configuration_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `max_number_of_occurrence` INTEGER NOT NULL, `items_count` INTEGER NOT NULL, `default_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `video_configuration` (`entity_id` INTEGER NOT NULL, `ad_tag_url` TEXT NOT NULL, `ad_after_videos` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `taboola_configuration` (`entity_id` INTEGER NOT NULL, `ad_choices_url` TEXT NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `read_configuration` (`entity_id` INTEGER NOT NULL, `no_feed_error_text` TEXT NOT NULL, `no_feed_error_image_url` TEXT NOT NULL, `no_feed_data_text` TEXT NOT NULL, `no_feed_data_image_url` TEXT NOT NULL, `privacy_policy_disclaimer_text` TEXT NOT NULL, `privacy_policy_disclaimer_ccpa` TEXT NOT NULL, `initial_load_size` INTEGER NOT NULL, `page_size` INTEGER NOT NULL, `prefetch_distance` INTEGER NOT NULL, `caching_frequency_hours` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `watch_configuration` (`entity_id` INTEGER NOT NULL, `initial_load_size` INTEGER NOT NULL, `page_size` INTEGER NOT NULL, `prefetch_distance` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_url_no_circle` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, `popularity` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `minus_one_article` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `publisherName` TEXT NOT NULL, `publisherIconUrl` TEXT NOT NULL, `articleUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `card_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `minus_one_feed_card` (`entity_id` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`entity_id`))")
        // Only the first five columns are NOT NULL. Each prefixed group (_sponsored_item_,
        // _valuation_engine_item_, _admob_item_, _nimbus_item_) is entirely nullable, so a row can
        // leave any whole group empty.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `read_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `userSession` TEXT NOT NULL, `fetchTimestampInMillis` INTEGER NOT NULL, `_sponsored_item_id` TEXT, `_sponsored_item_source` TEXT, `_sponsored_item_layoutItemType` TEXT, `_sponsored_item_adUnitId` TEXT, `_sponsored_item_showLabel` INTEGER, `_valuation_engine_item_id` TEXT, `_valuation_engine_item_lanvoraAdSlotId` TEXT, `_valuation_engine_item_lanvoraAdPlacement` TEXT, `_valuation_engine_item_layoutType` TEXT, `_valuation_engine_item_position` TEXT, `_valuation_engine_item_itemType` TEXT, `_valuation_engine_item_isCurrentItem` INTEGER, `_valuation_engine_item_fallbackItems` TEXT, `_admob_item_id` TEXT, `_admob_item_adUnitId` TEXT, `_admob_item_lanvoraAdPlacement` TEXT, `_admob_item_layoutType` TEXT, `_admob_item_viewType` TEXT, `_admob_item_provider` TEXT, `_admob_item_isCurrentItem` INTEGER, `_admob_item_fallbackItems` TEXT, `_nimbus_item_id` TEXT, `_nimbus_item_adUnitId` TEXT, `_nimbus_item_lanvoraAdPlacement` TEXT, `_nimbus_item_layoutType` TEXT, `_nimbus_item_isCurrentItem` INTEGER, `_nimbus_item_fallbackItems` TEXT)")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ads_configuration` (`entity_id` INTEGER NOT NULL, `eligible_for_ad_after_transitions` INTEGER NOT NULL, `eligible_for_ad_after_minutes` INTEGER NOT NULL, `reset_counters_after_minutes` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ads_key_value_pairs` (`key_pair_key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key_pair_key`))")
        // The primary key is `adUnitId`, so storing a second item with the same ad unit id
        // collides with the first row instead of adding a new one.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `preloading_google_item` (`adUnitId` TEXT NOT NULL, `adPlacement` TEXT NOT NULL, `layoutType` TEXT NOT NULL, `viewType` TEXT NOT NULL, `provider` TEXT NOT NULL, `amazonSlotUUID` TEXT, PRIMARY KEY(`adUnitId`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `intermediary_ad_configuration` (`entity_id` INTEGER NOT NULL, `after_feed_returns` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `interstitial_ad_configuration` (`entity_id` INTEGER NOT NULL, `min_trigger_count` INTEGER NOT NULL, `initial_min_trigger_count` INTEGER NOT NULL, `min_interval_between_interstitials_minutes` INTEGER NOT NULL, `trigger` TEXT NOT NULL, `interstitial_item_adUnitId` TEXT, `interstitial_item_adPlacement` TEXT, `interstitial_item_providerType` TEXT, `interstitial_item_amazonSlotUUID` TEXT, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `garretix_retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `briefing_retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `home_retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `category_retractable_ad_configuration` (`entity_id` INTEGER NOT NULL, `show_retractable_banner` INTEGER NOT NULL, `ad_providers` TEXT NOT NULL, `refreshing_time_seconds` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `minus_one_garretix` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `publisherIconUrls` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `card_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `cmp` (`id` INTEGER NOT NULL, `is_ccpa_user` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `navigation_bar` (`entity_id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`entity_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `plex_configuration` (`id` INTEGER NOT NULL, `page_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `storyteller_configuration` (`id` INTEGER NOT NULL, `api_key` TEXT NOT NULL, `tab_category_id` TEXT NOT NULL, `tab_collection_id` TEXT NOT NULL, `clips_ad_unit_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This table references `content_items`, which is created further down. SQLite accepts
        // this because a foreign key target is only looked up when rows are written, not when the
        // table is created.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `articles` (`article_id` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `item_url` TEXT NOT NULL, `category_name` TEXT NOT NULL, `publisher_domain` TEXT NOT NULL, `publisher_name` TEXT NOT NULL, `publisher_image_url` TEXT NOT NULL, PRIMARY KEY(`article_id`), FOREIGN KEY(`article_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The primary key is the pair (`parent_id`, `index`), so one parent can own many provider
        // rows as long as each has a different index. Deleting the parent in `frontend_ads`
        // cascades to all of them.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ad_provider_items` (`parent_id` TEXT NOT NULL, `index` INTEGER NOT NULL, `ad_provider_type` TEXT NOT NULL, `ad_unit_id` TEXT NOT NULL, `lanvora_ad_placement` TEXT NOT NULL, `layout_type` TEXT NOT NULL, `view_type` TEXT, `position` INTEGER, `layout_value` INTEGER, `amazon_slot_uuid` TEXT, PRIMARY KEY(`parent_id`, `index`), FOREIGN KEY(`parent_id`) REFERENCES `frontend_ads`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Both foreign key columns are nullable. A row with NULL in either column is not checked
        // against that parent, and deleting that parent cannot cascade to it.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `frontend_ads` (`id` TEXT NOT NULL, `garretix_component_id` TEXT, `content_item_id` TEXT, `current_ad_provider_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`garretix_component_id`) REFERENCES `garretix_components`(`garretix_component_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`content_item_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // These two indexes cover the foreign key child columns of `frontend_ads`. g() expects
        // exactly these names, so renaming either one makes the layout check fail.
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_frontend_ads_garretix_component_id` ON `frontend_ads` (`garretix_component_id`)")
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_frontend_ads_content_item_id` ON `frontend_ads` (`content_item_id`)")
        // No foreign key is declared, so `parent_id` here is not enforced by the database and
        // deleting a parent leaves these rows in place.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `sponsored_items` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `lanvora_ad_placement` TEXT NOT NULL, `source` TEXT NOT NULL, `layout_item_type` TEXT NOT NULL, `ad_unit_id` TEXT NOT NULL, PRIMARY KEY(`id`, `parent_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `sponsored_groups` (`id` TEXT NOT NULL, `layout_type` TEXT NOT NULL, `title` TEXT NOT NULL, `gradient_colours` TEXT NOT NULL, `lanvora_ad_placement` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `content_groups` (`id` TEXT NOT NULL, `layout_type` TEXT NOT NULL, `title` TEXT NOT NULL, `category_id` TEXT NOT NULL, `show_subscription_button` INTEGER NOT NULL, `gradient_colours` TEXT NOT NULL, `more_button` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Deleting a row from `modular_feed_sessions` cascades here. That cascade then continues
        // into every table whose key references `modular_items` with ON DELETE CASCADE.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `modular_items` (`id` TEXT NOT NULL, `feed_category_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`feed_category_id`) REFERENCES `modular_feed_sessions`(`feed_category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_modular_items_feed_category_id` ON `modular_items` (`feed_category_id`)")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `modular_feed_sessions` (`feed_category_id` TEXT NOT NULL, `last_user_session` TEXT, `last_fetch_timestamp_in_millis` INTEGER NOT NULL, PRIMARY KEY(`feed_category_id`))")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `content_items` (`id` TEXT NOT NULL, `source_name` TEXT NOT NULL, `impression_tracker_urls` TEXT NOT NULL, `click_tracker_urls` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The reference to `content_items` uses ON DELETE NO ACTION. While foreign keys are on,
        // deleting a content item that still has junction rows fails, so the junction rows must be
        // removed first. Deleting the modular item cascades instead.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `content_item_module_junction` (`content_item_id` TEXT NOT NULL, `modular_item_id` TEXT NOT NULL, `layout_type` TEXT, PRIMARY KEY(`content_item_id`, `modular_item_id`), FOREIGN KEY(`content_item_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`modular_item_id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_content_item_module_junction_content_item_id` ON `content_item_module_junction` (`content_item_id`)")
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_content_item_module_junction_modular_item_id` ON `content_item_module_junction` (`modular_item_id`)")
        // This follows the same rule as the module junction: a content item cannot be deleted
        // while group junction rows point at it, but deleting the group removes its junction rows.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `content_item_group_junction` (`content_item_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `layout_type` TEXT, PRIMARY KEY(`content_item_id`, `group_id`), FOREIGN KEY(`content_item_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`group_id`) REFERENCES `content_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_content_item_group_junction_content_item_id` ON `content_item_group_junction` (`content_item_id`)")
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_content_item_group_junction_group_id` ON `content_item_group_junction` (`group_id`)")
        // `content_item_id` is nullable, so a garretix can exist without a content item. Such a
        // row is untouched when content items are deleted.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `smarticles` (`garretix_id` TEXT NOT NULL, `content_item_id` TEXT, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `summarized_label` TEXT NOT NULL, `coverage_label` TEXT NOT NULL, `category_name` TEXT NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`garretix_id`), FOREIGN KEY(`content_item_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_smarticles_content_item_id` ON `smarticles` (`content_item_id`)")
        // The primary key pairs the garretix with `article_url`. The same article url may
        // therefore appear once per garretix, but not twice under one garretix.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `garretix_articles` (`garretix_id` TEXT NOT NULL, `article_image_credit` TEXT NOT NULL, `article_image_url` TEXT NOT NULL, `article_url` TEXT NOT NULL, `publisher_image_url` TEXT NOT NULL, `publisher_name` TEXT NOT NULL, PRIMARY KEY(`garretix_id`, `article_url`), FOREIGN KEY(`garretix_id`) REFERENCES `smarticles`(`garretix_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `garretix_components` (`garretix_component_id` TEXT NOT NULL, `garretix_id` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`garretix_component_id`), FOREIGN KEY(`garretix_id`) REFERENCES `smarticles`(`garretix_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_garretix_components_garretix_id` ON `garretix_components` (`garretix_id`)")
        // The paragraph id is itself a foreign key to `garretix_components`. Every paragraph must
        // share its id with an existing component and is removed together with it.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `garretix_paragraphs` (`garretix_paragraph_id` TEXT NOT NULL, `subcomponents` TEXT NOT NULL, PRIMARY KEY(`garretix_paragraph_id`), FOREIGN KEY(`garretix_paragraph_id`) REFERENCES `garretix_components`(`garretix_component_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `chip_groups` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `layout_type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // No foreign key to `chip_groups` is declared. Removing a chip group does not remove its
        // actions, and `chip_group_id` is not checked on insert.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `chip_actions` (`id` TEXT NOT NULL, `chip_group_id` TEXT NOT NULL, `background_url` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `webview_url` TEXT, `category_id` TEXT, `impression_tracker_urls` TEXT NOT NULL, `click_tracker_urls` TEXT NOT NULL, PRIMARY KEY(`id`, `chip_group_id`))")
        // `video_id` is both the primary key and the foreign key, the same pattern used by
        // `articles`.
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `vertical_videos` (`video_id` TEXT NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `item_url` TEXT NOT NULL, `category_name` TEXT NOT NULL, `publisher_name` TEXT NOT NULL, PRIMARY KEY(`video_id`), FOREIGN KEY(`video_id`) REFERENCES `content_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `storyteller_group` (`id` TEXT NOT NULL, `number_of_items` INTEGER NOT NULL, `layout_type` TEXT NOT NULL, `title` TEXT NOT NULL, `category_id` TEXT NOT NULL, `collection_id` TEXT NOT NULL, `show_subscription_button` INTEGER NOT NULL, `gradient_colours` TEXT NOT NULL, `more_button` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `modular_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This table stores one row holding the schema identity. It has no backticked name and is
        // not listed in b() or g().
        s4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, overwriting any previous
        // identity. The hash must match the first hash given to the superclass.
        s4.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bac85cdafd137fe631787a20bb90cf8')")
    }

    /**
     * Drops every table listed in a() except room_master_table. The indexes need no statements of
     * their own because SQLite drops a table's indexes together with the table.
     */
    override fun b(connection: s4.b_2) {
        // IF EXISTS lets this run on a database where some of these tables were never created.
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `cache_handler_content`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `entry_points_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `entry_point_items`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `account_section`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `account_switch_item`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `account_link_item`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `account_in_app_destination_item`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `account_nested_item`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `notification_channel`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `notification_group`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `notification_stack`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `account_my_data`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `briefing_view_stats`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `briefings_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `briefings_time_window`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `video_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `taboola_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `read_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `watch_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `categories`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `minus_one_article`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `minus_one_feed_card`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `read_item`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `ads_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `ads_key_value_pairs`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `preloading_google_item`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `intermediary_ad_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `interstitial_ad_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `retractable_ad_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `garretix_retractable_ad_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `briefing_retractable_ad_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `home_retractable_ad_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `category_retractable_ad_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `minus_one_garretix`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `cmp`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `navigation_bar`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `plex_configuration`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `storyteller_configuration`")
        // `articles` is dropped before `content_items`. While foreign keys are on, SQLite performs
        // an implicit delete when a referenced parent table is dropped, so the order in which
        // children and parents are dropped affects which cascades run.
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `articles`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `ad_provider_items`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `frontend_ads`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `sponsored_items`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `sponsored_groups`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `content_groups`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `modular_items`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `modular_feed_sessions`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `content_items`")
        // The junction tables come after `content_items` in this list. Under enforced foreign
        // keys, the implicit delete of `content_items` meets their NO ACTION references, so the
        // list must be reordered if those references stay.
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `content_item_module_junction`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `content_item_group_junction`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `smarticles`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `garretix_articles`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `garretix_components`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `garretix_paragraphs`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `chip_groups`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `chip_actions`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `vertical_videos`")
        s4.a_2.a(connection, "DROP TABLE IF EXISTS `storyteller_group`")
    }

    override fun c(connection: s4.b_2) {
    }

    override fun d(connection: s4.b_2) {
        s4.a_2.a(connection, "PRAGMA foreign_keys = ON")
        database.t(connection)
    }

    override fun e(connection: s4.b_2) {
    }

    override fun f(connection: s4.b_2) {
        p4.b_2.a(connection)
    }

    // Compares every expected table layout with the one found in the database and reports the first mismatch.
    override fun g(connection: s4.b_2): J_2.a_2 {
        // The map key and the name inside each entry must be the same column name. The string
        // "TEXT" or "INTEGER" must match the type written in the CREATE statement.
        val _columnsCacheHandlerContent: MutableMap<String, q_2.a_2> = mutableMapOf()
        // The leading number matches the column's position in the table's PRIMARY KEY clause: 1
        // for a single key, 1 and 2 for a pair, and 0 for columns outside the key. The boolean is
        // true exactly where the SQL says NOT NULL.
        _columnsCacheHandlerContent.put("key", q_2.a_2(1, "key", "TEXT", null, true, 1))
        _columnsCacheHandlerContent.put("language", q_2.a_2(0, "language", "TEXT", null, true, 1))
        // This table declares no foreign keys and no indexes, so both expected sets stay empty. An
        // extra index added to the real table would then count as a mismatch.
        val _foreignKeysCacheHandlerContent: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesCacheHandlerContent: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoCacheHandlerContent: q_2 = q_2("cache_handler_content", _columnsCacheHandlerContent, _foreignKeysCacheHandlerContent, _indicesCacheHandlerContent)
        // The expected layout is built from constants, while this call reads the layout from the
        // open database for comparison.
        val _existingCacheHandlerContent: q_2 = q_2.b_2.a(connection, "cache_handler_content")
        // The method returns at the first table that differs. Tables checked later in the method
        // are never examined on that run, and the message names only the first mismatch.
        if (!_infoCacheHandlerContent.equals(_existingCacheHandlerContent)) {
            // The message carries the table name, the entity class, the expected layout and the
            // layout that was found, so one failure is enough to see which column, key or index
            // differs.
            return J_2.a_2("cache_handler_content(com.lanvora.lib.database.entities.cache.CacheHandlerEntity).\n Expected:\n" + _infoCacheHandlerContent + "\n Found:\n" + _existingCacheHandlerContent, false)
        }
        val _columnsEntryPointsConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsEntryPointsConfiguration.put("id", q_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsEntryPointsConfiguration.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsEntryPointsConfiguration.put("description", q_2.a_2(0, "description", "TEXT", null, true, 1))
        val _foreignKeysEntryPointsConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesEntryPointsConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoEntryPointsConfiguration: q_2 = q_2("entry_points_configuration", _columnsEntryPointsConfiguration, _foreignKeysEntryPointsConfiguration, _indicesEntryPointsConfiguration)
        val _existingEntryPointsConfiguration: q_2 = q_2.b_2.a(connection, "entry_points_configuration")
        if (!_infoEntryPointsConfiguration.equals(_existingEntryPointsConfiguration)) {
            return J_2.a_2("entry_points_configuration(com.lanvora.lib.database.entities.entrypoints.EntryPointsConfigurationEntity).\n Expected:\n" + _infoEntryPointsConfiguration + "\n Found:\n" + _existingEntryPointsConfiguration, false)
        }
        val _columnsEntryPointItems: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsEntryPointItems.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsEntryPointItems.put("entry_point_configuration_id", q_2.a_2(0, "entry_point_configuration_id", "INTEGER", null, true, 1))
        _columnsEntryPointItems.put("entry_point_type", q_2.a_2(0, "entry_point_type", "TEXT", null, true, 1))
        _columnsEntryPointItems.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsEntryPointItems.put("description", q_2.a_2(0, "description", "TEXT", null, true, 1))
        _columnsEntryPointItems.put("image_url", q_2.a_2(0, "image_url", "TEXT", null, true, 1))
        _columnsEntryPointItems.put("is_selected_remote", q_2.a_2(0, "is_selected_remote", "INTEGER", null, true, 1))
        val _foreignKeysEntryPointItems: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesEntryPointItems: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoEntryPointItems: q_2 = q_2("entry_point_items", _columnsEntryPointItems, _foreignKeysEntryPointItems, _indicesEntryPointItems)
        val _existingEntryPointItems: q_2 = q_2.b_2.a(connection, "entry_point_items")
        if (!_infoEntryPointItems.equals(_existingEntryPointItems)) {
            return J_2.a_2("entry_point_items(com.lanvora.lib.database.entities.entrypoints.EntryPointItemEntity).\n Expected:\n" + _infoEntryPointItems + "\n Found:\n" + _existingEntryPointItems, false)
        }
        val _columnsAccountSection: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAccountSection.put("section_id", q_2.a_2(1, "section_id", "TEXT", null, true, 1))
        // The false here matches `parent_section_id`, which has no NOT NULL in the SQL. Adding NOT
        // NULL to the SQL without changing this value would make the check fail.
        _columnsAccountSection.put("parent_section_id", q_2.a_2(0, "parent_section_id", "TEXT", null, false, 1))
        _columnsAccountSection.put("section_title", q_2.a_2(0, "section_title", "TEXT", null, true, 1))
        _columnsAccountSection.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        _columnsAccountSection.put("consent_type", q_2.a_2(0, "consent_type", "TEXT", null, true, 1))
        val _foreignKeysAccountSection: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesAccountSection: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAccountSection: q_2 = q_2("account_section", _columnsAccountSection, _foreignKeysAccountSection, _indicesAccountSection)
        val _existingAccountSection: q_2 = q_2.b_2.a(connection, "account_section")
        if (!_infoAccountSection.equals(_existingAccountSection)) {
            return J_2.a_2("account_section(com.lanvora.lib.database.entities.account.AccountSectionEntity).\n Expected:\n" + _infoAccountSection + "\n Found:\n" + _existingAccountSection, false)
        }
        val _columnsAccountSwitchItem: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAccountSwitchItem.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsAccountSwitchItem.put("display_label", q_2.a_2(0, "display_label", "TEXT", null, true, 1))
        _columnsAccountSwitchItem.put("secondary_display_label", q_2.a_2(0, "secondary_display_label", "TEXT", null, true, 1))
        _columnsAccountSwitchItem.put("isSelectedLocal", q_2.a_2(0, "isSelectedLocal", "INTEGER", null, false, 1))
        _columnsAccountSwitchItem.put("isSelectedRemote", q_2.a_2(0, "isSelectedRemote", "INTEGER", null, true, 1))
        _columnsAccountSwitchItem.put("switch_type", q_2.a_2(0, "switch_type", "TEXT", null, true, 1))
        _columnsAccountSwitchItem.put("switch_item_section_id", q_2.a_2(0, "switch_item_section_id", "TEXT", null, false, 1))
        _columnsAccountSwitchItem.put("switch_item_nested_id", q_2.a_2(0, "switch_item_nested_id", "TEXT", null, false, 1))
        _columnsAccountSwitchItem.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        _columnsAccountSwitchItem.put("consent_type", q_2.a_2(0, "consent_type", "TEXT", null, true, 1))
        val _foreignKeysAccountSwitchItem: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesAccountSwitchItem: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAccountSwitchItem: q_2 = q_2("account_switch_item", _columnsAccountSwitchItem, _foreignKeysAccountSwitchItem, _indicesAccountSwitchItem)
        val _existingAccountSwitchItem: q_2 = q_2.b_2.a(connection, "account_switch_item")
        if (!_infoAccountSwitchItem.equals(_existingAccountSwitchItem)) {
            return J_2.a_2("account_switch_item(com.lanvora.lib.database.entities.account.AccountSwitchItemEntity).\n Expected:\n" + _infoAccountSwitchItem + "\n Found:\n" + _existingAccountSwitchItem, false)
        }
        val _columnsAccountLinkItem: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAccountLinkItem.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsAccountLinkItem.put("display_label", q_2.a_2(0, "display_label", "TEXT", null, true, 1))
        _columnsAccountLinkItem.put("secondary_display_label", q_2.a_2(0, "secondary_display_label", "TEXT", null, true, 1))
        _columnsAccountLinkItem.put("link_url", q_2.a_2(0, "link_url", "TEXT", null, true, 1))
        _columnsAccountLinkItem.put("link_item_section_id", q_2.a_2(0, "link_item_section_id", "TEXT", null, false, 1))
        _columnsAccountLinkItem.put("link_item_nested_id", q_2.a_2(0, "link_item_nested_id", "TEXT", null, false, 1))
        _columnsAccountLinkItem.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        _columnsAccountLinkItem.put("consent_type", q_2.a_2(0, "consent_type", "TEXT", null, true, 1))
        val _foreignKeysAccountLinkItem: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesAccountLinkItem: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAccountLinkItem: q_2 = q_2("account_link_item", _columnsAccountLinkItem, _foreignKeysAccountLinkItem, _indicesAccountLinkItem)
        val _existingAccountLinkItem: q_2 = q_2.b_2.a(connection, "account_link_item")
        if (!_infoAccountLinkItem.equals(_existingAccountLinkItem)) {
            return J_2.a_2("account_link_item(com.lanvora.lib.database.entities.account.AccountLinkItemEntity).\n Expected:\n" + _infoAccountLinkItem + "\n Found:\n" + _existingAccountLinkItem, false)
        }
        val _columnsAccountInAppDestinationItem: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAccountInAppDestinationItem.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsAccountInAppDestinationItem.put("display_label", q_2.a_2(0, "display_label", "TEXT", null, true, 1))
        _columnsAccountInAppDestinationItem.put("secondary_display_label", q_2.a_2(0, "secondary_display_label", "TEXT", null, true, 1))
        _columnsAccountInAppDestinationItem.put("in_app_destination_type", q_2.a_2(0, "in_app_destination_type", "TEXT", null, true, 1))
        _columnsAccountInAppDestinationItem.put("in_app_destination_item_section_id", q_2.a_2(0, "in_app_destination_item_section_id", "TEXT", null, false, 1))
        _columnsAccountInAppDestinationItem.put("in_app_destination_nested_id", q_2.a_2(0, "in_app_destination_nested_id", "TEXT", null, false, 1))
        _columnsAccountInAppDestinationItem.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        _columnsAccountInAppDestinationItem.put("consent_type", q_2.a_2(0, "consent_type", "TEXT", null, true, 1))
        val _foreignKeysAccountInAppDestinationItem: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesAccountInAppDestinationItem: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAccountInAppDestinationItem: q_2 = q_2("account_in_app_destination_item", _columnsAccountInAppDestinationItem, _foreignKeysAccountInAppDestinationItem, _indicesAccountInAppDestinationItem)
        val _existingAccountInAppDestinationItem: q_2 = q_2.b_2.a(connection, "account_in_app_destination_item")
        if (!_infoAccountInAppDestinationItem.equals(_existingAccountInAppDestinationItem)) {
            return J_2.a_2("account_in_app_destination_item(com.lanvora.lib.database.entities.account.AccountInAppDestinationItemEntity).\n Expected:\n" + _infoAccountInAppDestinationItem + "\n Found:\n" + _existingAccountInAppDestinationItem, false)
        }
        val _columnsAccountNestedItem: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAccountNestedItem.put("nested_id", q_2.a_2(1, "nested_id", "TEXT", null, true, 1))
        _columnsAccountNestedItem.put("display_label", q_2.a_2(0, "display_label", "TEXT", null, true, 1))
        _columnsAccountNestedItem.put("nested_item_section_id", q_2.a_2(0, "nested_item_section_id", "TEXT", null, false, 1))
        _columnsAccountNestedItem.put("nested_item_nested_id", q_2.a_2(0, "nested_item_nested_id", "TEXT", null, false, 1))
        _columnsAccountNestedItem.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        _columnsAccountNestedItem.put("consent_type", q_2.a_2(0, "consent_type", "TEXT", null, true, 1))
        val _foreignKeysAccountNestedItem: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesAccountNestedItem: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAccountNestedItem: q_2 = q_2("account_nested_item", _columnsAccountNestedItem, _foreignKeysAccountNestedItem, _indicesAccountNestedItem)
        val _existingAccountNestedItem: q_2 = q_2.b_2.a(connection, "account_nested_item")
        if (!_infoAccountNestedItem.equals(_existingAccountNestedItem)) {
            return J_2.a_2("account_nested_item(com.lanvora.lib.database.entities.account.AccountNestedItemEntity).\n Expected:\n" + _infoAccountNestedItem + "\n Found:\n" + _existingAccountNestedItem, false)
        }
        val _columnsNotificationChannel: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsNotificationChannel.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsNotificationChannel.put("name", q_2.a_2(0, "name", "TEXT", null, true, 1))
        _columnsNotificationChannel.put("description", q_2.a_2(0, "description", "TEXT", null, true, 1))
        _columnsNotificationChannel.put("groupId", q_2.a_2(0, "groupId", "TEXT", null, true, 1))
        val _foreignKeysNotificationChannel: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesNotificationChannel: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoNotificationChannel: q_2 = q_2("notification_channel", _columnsNotificationChannel, _foreignKeysNotificationChannel, _indicesNotificationChannel)
        val _existingNotificationChannel: q_2 = q_2.b_2.a(connection, "notification_channel")
        if (!_infoNotificationChannel.equals(_existingNotificationChannel)) {
            return J_2.a_2("notification_channel(com.lanvora.lib.database.entities.notifications.NotificationChannelEntity).\n Expected:\n" + _infoNotificationChannel + "\n Found:\n" + _existingNotificationChannel, false)
        }
        val _columnsNotificationGroup: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsNotificationGroup.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsNotificationGroup.put("name", q_2.a_2(0, "name", "TEXT", null, true, 1))
        _columnsNotificationGroup.put("description", q_2.a_2(0, "description", "TEXT", null, false, 1))
        val _foreignKeysNotificationGroup: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesNotificationGroup: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoNotificationGroup: q_2 = q_2("notification_group", _columnsNotificationGroup, _foreignKeysNotificationGroup, _indicesNotificationGroup)
        val _existingNotificationGroup: q_2 = q_2.b_2.a(connection, "notification_group")
        if (!_infoNotificationGroup.equals(_existingNotificationGroup)) {
            return J_2.a_2("notification_group(com.lanvora.lib.database.entities.notifications.NotificationGroupEntity).\n Expected:\n" + _infoNotificationGroup + "\n Found:\n" + _existingNotificationGroup, false)
        }
        val _columnsNotificationStack: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsNotificationStack.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsNotificationStack.put("single_only", q_2.a_2(0, "single_only", "INTEGER", null, true, 1))
        _columnsNotificationStack.put("visibility_seconds", q_2.a_2(0, "visibility_seconds", "INTEGER", null, true, 1))
        _columnsNotificationStack.put("summary", q_2.a_2(0, "summary", "TEXT", null, true, 1))
        val _foreignKeysNotificationStack: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesNotificationStack: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoNotificationStack: q_2 = q_2("notification_stack", _columnsNotificationStack, _foreignKeysNotificationStack, _indicesNotificationStack)
        val _existingNotificationStack: q_2 = q_2.b_2.a(connection, "notification_stack")
        if (!_infoNotificationStack.equals(_existingNotificationStack)) {
            return J_2.a_2("notification_stack(com.lanvora.lib.database.entities.notifications.NotificationStackEntity).\n Expected:\n" + _infoNotificationStack + "\n Found:\n" + _existingNotificationStack, false)
        }
        val _columnsAccountMyData: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAccountMyData.put("id", q_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsAccountMyData.put("screen_image_url", q_2.a_2(0, "screen_image_url", "TEXT", null, true, 1))
        _columnsAccountMyData.put("screen_description", q_2.a_2(0, "screen_description", "TEXT", null, true, 1))
        _columnsAccountMyData.put("screen_reset_button_label", q_2.a_2(0, "screen_reset_button_label", "TEXT", null, true, 1))
        _columnsAccountMyData.put("modal_header", q_2.a_2(0, "modal_header", "TEXT", null, true, 1))
        _columnsAccountMyData.put("modal_description", q_2.a_2(0, "modal_description", "TEXT", null, true, 1))
        _columnsAccountMyData.put("modal_cancel_button_label", q_2.a_2(0, "modal_cancel_button_label", "TEXT", null, true, 1))
        _columnsAccountMyData.put("modal_reset_button_label", q_2.a_2(0, "modal_reset_button_label", "TEXT", null, true, 1))
        val _foreignKeysAccountMyData: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesAccountMyData: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAccountMyData: q_2 = q_2("account_my_data", _columnsAccountMyData, _foreignKeysAccountMyData, _indicesAccountMyData)
        val _existingAccountMyData: q_2 = q_2.b_2.a(connection, "account_my_data")
        if (!_infoAccountMyData.equals(_existingAccountMyData)) {
            return J_2.a_2("account_my_data(com.lanvora.lib.database.entities.account.MyDataEntity).\n Expected:\n" + _infoAccountMyData + "\n Found:\n" + _existingAccountMyData, false)
        }
        val _columnsBriefingViewStats: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsBriefingViewStats.put("campaign_id", q_2.a_2(1, "campaign_id", "TEXT", null, true, 1))
        _columnsBriefingViewStats.put("timestamp", q_2.a_2(0, "timestamp", "INTEGER", null, true, 1))
        _columnsBriefingViewStats.put("time_window_id", q_2.a_2(0, "time_window_id", "TEXT", null, true, 1))
        val _foreignKeysBriefingViewStats: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesBriefingViewStats: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoBriefingViewStats: q_2 = q_2("briefing_view_stats", _columnsBriefingViewStats, _foreignKeysBriefingViewStats, _indicesBriefingViewStats)
        val _existingBriefingViewStats: q_2 = q_2.b_2.a(connection, "briefing_view_stats")
        if (!_infoBriefingViewStats.equals(_existingBriefingViewStats)) {
            return J_2.a_2("briefing_view_stats(com.lanvora.lib.database.entities.briefings.BriefingsViewsEntity).\n Expected:\n" + _infoBriefingViewStats + "\n Found:\n" + _existingBriefingViewStats, false)
        }
        val _columnsBriefingConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        // `briefings_configuration` is declared with AUTOINCREMENT, but its expected column is
        // written the same way as any other single-column integer primary key.
        _columnsBriefingConfiguration.put("id", q_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsBriefingConfiguration.put("min_interval_between_briefings_seconds", q_2.a_2(0, "min_interval_between_briefings_seconds", "INTEGER", null, true, 1))
        _columnsBriefingConfiguration.put("refresh_interval_seconds", q_2.a_2(0, "refresh_interval_seconds", "INTEGER", null, true, 1))
        // `max_briefings_per_day` is the only nullable column in this table, matching the SQL.
        _columnsBriefingConfiguration.put("max_briefings_per_day", q_2.a_2(0, "max_briefings_per_day", "INTEGER", null, false, 1))
        val _foreignKeysBriefingConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesBriefingConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoBriefingConfiguration: q_2 = q_2("briefings_configuration", _columnsBriefingConfiguration, _foreignKeysBriefingConfiguration, _indicesBriefingConfiguration)
        val _existingBriefingConfiguration: q_2 = q_2.b_2.a(connection, "briefings_configuration")
        if (!_infoBriefingConfiguration.equals(_existingBriefingConfiguration)) {
            return J_2.a_2("briefings_configuration(com.lanvora.lib.database.entities.briefings.BriefingConfigurationEntity).\n Expected:\n" + _infoBriefingConfiguration + "\n Found:\n" + _existingBriefingConfiguration, false)
        }
        val _columnsBriefingsTimeWindow: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsBriefingsTimeWindow.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsBriefingsTimeWindow.put("configuration_id", q_2.a_2(0, "configuration_id", "INTEGER", null, true, 1))
        _columnsBriefingsTimeWindow.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsBriefingsTimeWindow.put("start_time", q_2.a_2(0, "start_time", "TEXT", null, true, 1))
        _columnsBriefingsTimeWindow.put("end_time", q_2.a_2(0, "end_time", "TEXT", null, true, 1))
        _columnsBriefingsTimeWindow.put("max_number_of_occurrence", q_2.a_2(0, "max_number_of_occurrence", "INTEGER", null, true, 1))
        _columnsBriefingsTimeWindow.put("items_count", q_2.a_2(0, "items_count", "INTEGER", null, true, 1))
        _columnsBriefingsTimeWindow.put("default_enabled", q_2.a_2(0, "default_enabled", "INTEGER", null, true, 1))
        val _foreignKeysBriefingsTimeWindow: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesBriefingsTimeWindow: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoBriefingsTimeWindow: q_2 = q_2("briefings_time_window", _columnsBriefingsTimeWindow, _foreignKeysBriefingsTimeWindow, _indicesBriefingsTimeWindow)
        val _existingBriefingsTimeWindow: q_2 = q_2.b_2.a(connection, "briefings_time_window")
        if (!_infoBriefingsTimeWindow.equals(_existingBriefingsTimeWindow)) {
            return J_2.a_2("briefings_time_window(com.lanvora.lib.database.entities.briefings.BriefingsTimeWindowEntity).\n Expected:\n" + _infoBriefingsTimeWindow + "\n Found:\n" + _existingBriefingsTimeWindow, false)
        }
        val _columnsVideoConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsVideoConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsVideoConfiguration.put("ad_tag_url", q_2.a_2(0, "ad_tag_url", "TEXT", null, true, 1))
        _columnsVideoConfiguration.put("ad_after_videos", q_2.a_2(0, "ad_after_videos", "INTEGER", null, true, 1))
        val _foreignKeysVideoConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesVideoConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoVideoConfiguration: q_2 = q_2("video_configuration", _columnsVideoConfiguration, _foreignKeysVideoConfiguration, _indicesVideoConfiguration)
        val _existingVideoConfiguration: q_2 = q_2.b_2.a(connection, "video_configuration")
        if (!_infoVideoConfiguration.equals(_existingVideoConfiguration)) {
            return J_2.a_2("video_configuration(com.lanvora.lib.database.entities.videos.VideoConfigurationEntity).\n Expected:\n" + _infoVideoConfiguration + "\n Found:\n" + _existingVideoConfiguration, false)
        }
        val _columnsTaboolaConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsTaboolaConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsTaboolaConfiguration.put("ad_choices_url", q_2.a_2(0, "ad_choices_url", "TEXT", null, true, 1))
        val _foreignKeysTaboolaConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesTaboolaConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoTaboolaConfiguration: q_2 = q_2("taboola_configuration", _columnsTaboolaConfiguration, _foreignKeysTaboolaConfiguration, _indicesTaboolaConfiguration)
        val _existingTaboolaConfiguration: q_2 = q_2.b_2.a(connection, "taboola_configuration")
        if (!_infoTaboolaConfiguration.equals(_existingTaboolaConfiguration)) {
            return J_2.a_2("taboola_configuration(com.lanvora.lib.database.entities.taboola.TaboolaConfigurationEntity).\n Expected:\n" + _infoTaboolaConfiguration + "\n Found:\n" + _existingTaboolaConfiguration, false)
        }
        val _columnsReadConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsReadConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsReadConfiguration.put("no_feed_error_text", q_2.a_2(0, "no_feed_error_text", "TEXT", null, true, 1))
        _columnsReadConfiguration.put("no_feed_error_image_url", q_2.a_2(0, "no_feed_error_image_url", "TEXT", null, true, 1))
        _columnsReadConfiguration.put("no_feed_data_text", q_2.a_2(0, "no_feed_data_text", "TEXT", null, true, 1))
        _columnsReadConfiguration.put("no_feed_data_image_url", q_2.a_2(0, "no_feed_data_image_url", "TEXT", null, true, 1))
        _columnsReadConfiguration.put("privacy_policy_disclaimer_text", q_2.a_2(0, "privacy_policy_disclaimer_text", "TEXT", null, true, 1))
        _columnsReadConfiguration.put("privacy_policy_disclaimer_ccpa", q_2.a_2(0, "privacy_policy_disclaimer_ccpa", "TEXT", null, true, 1))
        _columnsReadConfiguration.put("initial_load_size", q_2.a_2(0, "initial_load_size", "INTEGER", null, true, 1))
        _columnsReadConfiguration.put("page_size", q_2.a_2(0, "page_size", "INTEGER", null, true, 1))
        _columnsReadConfiguration.put("prefetch_distance", q_2.a_2(0, "prefetch_distance", "INTEGER", null, true, 1))
        _columnsReadConfiguration.put("caching_frequency_hours", q_2.a_2(0, "caching_frequency_hours", "INTEGER", null, true, 1))
        val _foreignKeysReadConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesReadConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoReadConfiguration: q_2 = q_2("read_configuration", _columnsReadConfiguration, _foreignKeysReadConfiguration, _indicesReadConfiguration)
        val _existingReadConfiguration: q_2 = q_2.b_2.a(connection, "read_configuration")
        if (!_infoReadConfiguration.equals(_existingReadConfiguration)) {
            return J_2.a_2("read_configuration(com.lanvora.lib.database.entities.read.ReadConfigurationEntity).\n Expected:\n" + _infoReadConfiguration + "\n Found:\n" + _existingReadConfiguration, false)
        }
        val _columnsWatchConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsWatchConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsWatchConfiguration.put("initial_load_size", q_2.a_2(0, "initial_load_size", "INTEGER", null, true, 1))
        _columnsWatchConfiguration.put("page_size", q_2.a_2(0, "page_size", "INTEGER", null, true, 1))
        _columnsWatchConfiguration.put("prefetch_distance", q_2.a_2(0, "prefetch_distance", "INTEGER", null, true, 1))
        val _foreignKeysWatchConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesWatchConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoWatchConfiguration: q_2 = q_2("watch_configuration", _columnsWatchConfiguration, _foreignKeysWatchConfiguration, _indicesWatchConfiguration)
        val _existingWatchConfiguration: q_2 = q_2.b_2.a(connection, "watch_configuration")
        if (!_infoWatchConfiguration.equals(_existingWatchConfiguration)) {
            return J_2.a_2("watch_configuration(com.lanvora.lib.database.entities.watch.WatchConfigurationEntity).\n Expected:\n" + _infoWatchConfiguration + "\n Found:\n" + _existingWatchConfiguration, false)
        }
        val _columnsCategories: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsCategories.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsCategories.put("name", q_2.a_2(0, "name", "TEXT", null, true, 1))
        _columnsCategories.put("image_url", q_2.a_2(0, "image_url", "TEXT", null, true, 1))
        _columnsCategories.put("image_url_no_circle", q_2.a_2(0, "image_url_no_circle", "TEXT", null, true, 1))
        _columnsCategories.put("subscribed", q_2.a_2(0, "subscribed", "INTEGER", null, true, 1))
        _columnsCategories.put("popularity", q_2.a_2(0, "popularity", "INTEGER", null, true, 1))
        val _foreignKeysCategories: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesCategories: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoCategories: q_2 = q_2("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories)
        val _existingCategories: q_2 = q_2.b_2.a(connection, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
            return J_2.a_2("categories(com.lanvora.lib.database.entities.categories.CategoryEntity).\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories, false)
        }
        val _columnsMinusOneArticle: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsMinusOneArticle.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsMinusOneArticle.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsMinusOneArticle.put("publisherName", q_2.a_2(0, "publisherName", "TEXT", null, true, 1))
        _columnsMinusOneArticle.put("publisherIconUrl", q_2.a_2(0, "publisherIconUrl", "TEXT", null, true, 1))
        _columnsMinusOneArticle.put("articleUrl", q_2.a_2(0, "articleUrl", "TEXT", null, true, 1))
        _columnsMinusOneArticle.put("imageUrl", q_2.a_2(0, "imageUrl", "TEXT", null, true, 1))
        _columnsMinusOneArticle.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        _columnsMinusOneArticle.put("card_id", q_2.a_2(0, "card_id", "TEXT", null, true, 1))
        val _foreignKeysMinusOneArticle: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesMinusOneArticle: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoMinusOneArticle: q_2 = q_2("minus_one_article", _columnsMinusOneArticle, _foreignKeysMinusOneArticle, _indicesMinusOneArticle)
        val _existingMinusOneArticle: q_2 = q_2.b_2.a(connection, "minus_one_article")
        if (!_infoMinusOneArticle.equals(_existingMinusOneArticle)) {
            return J_2.a_2("minus_one_article(com.lanvora.lib.database.entities.minusone.MinusOneArticleEntity).\n Expected:\n" + _infoMinusOneArticle + "\n Found:\n" + _existingMinusOneArticle, false)
        }
        val _columnsMinusOneFeedCard: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsMinusOneFeedCard.put("entity_id", q_2.a_2(1, "entity_id", "TEXT", null, true, 1))
        _columnsMinusOneFeedCard.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        _columnsMinusOneFeedCard.put("type", q_2.a_2(0, "type", "TEXT", null, true, 1))
        val _foreignKeysMinusOneFeedCard: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesMinusOneFeedCard: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoMinusOneFeedCard: q_2 = q_2("minus_one_feed_card", _columnsMinusOneFeedCard, _foreignKeysMinusOneFeedCard, _indicesMinusOneFeedCard)
        val _existingMinusOneFeedCard: q_2 = q_2.b_2.a(connection, "minus_one_feed_card")
        if (!_infoMinusOneFeedCard.equals(_existingMinusOneFeedCard)) {
            return J_2.a_2("minus_one_feed_card(com.lanvora.lib.database.entities.minusone.MinusOneFeedCardEntity).\n Expected:\n" + _infoMinusOneFeedCard + "\n Found:\n" + _existingMinusOneFeedCard, false)
        }
        val _columnsReadItem: MutableMap<String, q_2.a_2> = mutableMapOf()
        // `id` is the AUTOINCREMENT key. Every column after `fetchTimestampInMillis` is expected
        // to be nullable, mirroring the prefixed groups in the SQL.
        _columnsReadItem.put("id", q_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsReadItem.put("type", q_2.a_2(0, "type", "TEXT", null, true, 1))
        _columnsReadItem.put("categoryId", q_2.a_2(0, "categoryId", "TEXT", null, true, 1))
        _columnsReadItem.put("userSession", q_2.a_2(0, "userSession", "TEXT", null, true, 1))
        _columnsReadItem.put("fetchTimestampInMillis", q_2.a_2(0, "fetchTimestampInMillis", "INTEGER", null, true, 1))
        _columnsReadItem.put("_sponsored_item_id", q_2.a_2(0, "_sponsored_item_id", "TEXT", null, false, 1))
        _columnsReadItem.put("_sponsored_item_source", q_2.a_2(0, "_sponsored_item_source", "TEXT", null, false, 1))
        _columnsReadItem.put("_sponsored_item_layoutItemType", q_2.a_2(0, "_sponsored_item_layoutItemType", "TEXT", null, false, 1))
        _columnsReadItem.put("_sponsored_item_adUnitId", q_2.a_2(0, "_sponsored_item_adUnitId", "TEXT", null, false, 1))
        _columnsReadItem.put("_sponsored_item_showLabel", q_2.a_2(0, "_sponsored_item_showLabel", "INTEGER", null, false, 1))
        _columnsReadItem.put("_valuation_engine_item_id", q_2.a_2(0, "_valuation_engine_item_id", "TEXT", null, false, 1))
        _columnsReadItem.put("_valuation_engine_item_lanvoraAdSlotId", q_2.a_2(0, "_valuation_engine_item_lanvoraAdSlotId", "TEXT", null, false, 1))
        _columnsReadItem.put("_valuation_engine_item_lanvoraAdPlacement", q_2.a_2(0, "_valuation_engine_item_lanvoraAdPlacement", "TEXT", null, false, 1))
        _columnsReadItem.put("_valuation_engine_item_layoutType", q_2.a_2(0, "_valuation_engine_item_layoutType", "TEXT", null, false, 1))
        _columnsReadItem.put("_valuation_engine_item_position", q_2.a_2(0, "_valuation_engine_item_position", "TEXT", null, false, 1))
        _columnsReadItem.put("_valuation_engine_item_itemType", q_2.a_2(0, "_valuation_engine_item_itemType", "TEXT", null, false, 1))
        _columnsReadItem.put("_valuation_engine_item_isCurrentItem", q_2.a_2(0, "_valuation_engine_item_isCurrentItem", "INTEGER", null, false, 1))
        _columnsReadItem.put("_valuation_engine_item_fallbackItems", q_2.a_2(0, "_valuation_engine_item_fallbackItems", "TEXT", null, false, 1))
        _columnsReadItem.put("_admob_item_id", q_2.a_2(0, "_admob_item_id", "TEXT", null, false, 1))
        _columnsReadItem.put("_admob_item_adUnitId", q_2.a_2(0, "_admob_item_adUnitId", "TEXT", null, false, 1))
        _columnsReadItem.put("_admob_item_lanvoraAdPlacement", q_2.a_2(0, "_admob_item_lanvoraAdPlacement", "TEXT", null, false, 1))
        _columnsReadItem.put("_admob_item_layoutType", q_2.a_2(0, "_admob_item_layoutType", "TEXT", null, false, 1))
        _columnsReadItem.put("_admob_item_viewType", q_2.a_2(0, "_admob_item_viewType", "TEXT", null, false, 1))
        _columnsReadItem.put("_admob_item_provider", q_2.a_2(0, "_admob_item_provider", "TEXT", null, false, 1))
        _columnsReadItem.put("_admob_item_isCurrentItem", q_2.a_2(0, "_admob_item_isCurrentItem", "INTEGER", null, false, 1))
        _columnsReadItem.put("_admob_item_fallbackItems", q_2.a_2(0, "_admob_item_fallbackItems", "TEXT", null, false, 1))
        _columnsReadItem.put("_nimbus_item_id", q_2.a_2(0, "_nimbus_item_id", "TEXT", null, false, 1))
        _columnsReadItem.put("_nimbus_item_adUnitId", q_2.a_2(0, "_nimbus_item_adUnitId", "TEXT", null, false, 1))
        _columnsReadItem.put("_nimbus_item_lanvoraAdPlacement", q_2.a_2(0, "_nimbus_item_lanvoraAdPlacement", "TEXT", null, false, 1))
        _columnsReadItem.put("_nimbus_item_layoutType", q_2.a_2(0, "_nimbus_item_layoutType", "TEXT", null, false, 1))
        _columnsReadItem.put("_nimbus_item_isCurrentItem", q_2.a_2(0, "_nimbus_item_isCurrentItem", "INTEGER", null, false, 1))
        _columnsReadItem.put("_nimbus_item_fallbackItems", q_2.a_2(0, "_nimbus_item_fallbackItems", "TEXT", null, false, 1))
        val _foreignKeysReadItem: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesReadItem: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoReadItem: q_2 = q_2("read_item", _columnsReadItem, _foreignKeysReadItem, _indicesReadItem)
        val _existingReadItem: q_2 = q_2.b_2.a(connection, "read_item")
        if (!_infoReadItem.equals(_existingReadItem)) {
            return J_2.a_2("read_item(com.lanvora.lib.database.entities.read.ReadItemEntity).\n Expected:\n" + _infoReadItem + "\n Found:\n" + _existingReadItem, false)
        }
        val _columnsAdsConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAdsConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsAdsConfiguration.put("eligible_for_ad_after_transitions", q_2.a_2(0, "eligible_for_ad_after_transitions", "INTEGER", null, true, 1))
        _columnsAdsConfiguration.put("eligible_for_ad_after_minutes", q_2.a_2(0, "eligible_for_ad_after_minutes", "INTEGER", null, true, 1))
        _columnsAdsConfiguration.put("reset_counters_after_minutes", q_2.a_2(0, "reset_counters_after_minutes", "INTEGER", null, true, 1))
        val _foreignKeysAdsConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesAdsConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAdsConfiguration: q_2 = q_2("ads_configuration", _columnsAdsConfiguration, _foreignKeysAdsConfiguration, _indicesAdsConfiguration)
        val _existingAdsConfiguration: q_2 = q_2.b_2.a(connection, "ads_configuration")
        if (!_infoAdsConfiguration.equals(_existingAdsConfiguration)) {
            return J_2.a_2("ads_configuration(com.lanvora.lib.database.entities.ads.AdsConfigurationEntity).\n Expected:\n" + _infoAdsConfiguration + "\n Found:\n" + _existingAdsConfiguration, false)
        }
        val _columnsAdsKeyValuePairs: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAdsKeyValuePairs.put("key_pair_key", q_2.a_2(1, "key_pair_key", "TEXT", null, true, 1))
        _columnsAdsKeyValuePairs.put("value", q_2.a_2(0, "value", "TEXT", null, true, 1))
        val _foreignKeysAdsKeyValuePairs: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesAdsKeyValuePairs: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAdsKeyValuePairs: q_2 = q_2("ads_key_value_pairs", _columnsAdsKeyValuePairs, _foreignKeysAdsKeyValuePairs, _indicesAdsKeyValuePairs)
        val _existingAdsKeyValuePairs: q_2 = q_2.b_2.a(connection, "ads_key_value_pairs")
        if (!_infoAdsKeyValuePairs.equals(_existingAdsKeyValuePairs)) {
            return J_2.a_2("ads_key_value_pairs(com.lanvora.lib.database.entities.ads.AdsKeyValuePairsEntity).\n Expected:\n" + _infoAdsKeyValuePairs + "\n Found:\n" + _existingAdsKeyValuePairs, false)
        }
        val _columnsPreloadingGoogleItem: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsPreloadingGoogleItem.put("adUnitId", q_2.a_2(1, "adUnitId", "TEXT", null, true, 1))
        _columnsPreloadingGoogleItem.put("adPlacement", q_2.a_2(0, "adPlacement", "TEXT", null, true, 1))
        _columnsPreloadingGoogleItem.put("layoutType", q_2.a_2(0, "layoutType", "TEXT", null, true, 1))
        _columnsPreloadingGoogleItem.put("viewType", q_2.a_2(0, "viewType", "TEXT", null, true, 1))
        _columnsPreloadingGoogleItem.put("provider", q_2.a_2(0, "provider", "TEXT", null, true, 1))
        _columnsPreloadingGoogleItem.put("amazonSlotUUID", q_2.a_2(0, "amazonSlotUUID", "TEXT", null, false, 1))
        val _foreignKeysPreloadingGoogleItem: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesPreloadingGoogleItem: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoPreloadingGoogleItem: q_2 = q_2("preloading_google_item", _columnsPreloadingGoogleItem, _foreignKeysPreloadingGoogleItem, _indicesPreloadingGoogleItem)
        val _existingPreloadingGoogleItem: q_2 = q_2.b_2.a(connection, "preloading_google_item")
        if (!_infoPreloadingGoogleItem.equals(_existingPreloadingGoogleItem)) {
            return J_2.a_2("preloading_google_item(com.lanvora.lib.database.entities.read.feeditems.PreloadingGoogleItemEntity).\n Expected:\n" + _infoPreloadingGoogleItem + "\n Found:\n" + _existingPreloadingGoogleItem, false)
        }
        val _columnsIntermediaryAdConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsIntermediaryAdConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsIntermediaryAdConfiguration.put("after_feed_returns", q_2.a_2(0, "after_feed_returns", "INTEGER", null, true, 1))
        val _foreignKeysIntermediaryAdConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesIntermediaryAdConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoIntermediaryAdConfiguration: q_2 = q_2("intermediary_ad_configuration", _columnsIntermediaryAdConfiguration, _foreignKeysIntermediaryAdConfiguration, _indicesIntermediaryAdConfiguration)
        val _existingIntermediaryAdConfiguration: q_2 = q_2.b_2.a(connection, "intermediary_ad_configuration")
        if (!_infoIntermediaryAdConfiguration.equals(_existingIntermediaryAdConfiguration)) {
            return J_2.a_2("intermediary_ad_configuration(com.lanvora.lib.database.entities.ads.IntermediaryAdConfigurationEntity).\n Expected:\n" + _infoIntermediaryAdConfiguration + "\n Found:\n" + _existingIntermediaryAdConfiguration, false)
        }
        val _columnsInterstitialAdConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsInterstitialAdConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsInterstitialAdConfiguration.put("min_trigger_count", q_2.a_2(0, "min_trigger_count", "INTEGER", null, true, 1))
        _columnsInterstitialAdConfiguration.put("initial_min_trigger_count", q_2.a_2(0, "initial_min_trigger_count", "INTEGER", null, true, 1))
        _columnsInterstitialAdConfiguration.put("min_interval_between_interstitials_minutes", q_2.a_2(0, "min_interval_between_interstitials_minutes", "INTEGER", null, true, 1))
        _columnsInterstitialAdConfiguration.put("trigger", q_2.a_2(0, "trigger", "TEXT", null, true, 1))
        _columnsInterstitialAdConfiguration.put("interstitial_item_adUnitId", q_2.a_2(0, "interstitial_item_adUnitId", "TEXT", null, false, 1))
        _columnsInterstitialAdConfiguration.put("interstitial_item_adPlacement", q_2.a_2(0, "interstitial_item_adPlacement", "TEXT", null, false, 1))
        _columnsInterstitialAdConfiguration.put("interstitial_item_providerType", q_2.a_2(0, "interstitial_item_providerType", "TEXT", null, false, 1))
        _columnsInterstitialAdConfiguration.put("interstitial_item_amazonSlotUUID", q_2.a_2(0, "interstitial_item_amazonSlotUUID", "TEXT", null, false, 1))
        val _foreignKeysInterstitialAdConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesInterstitialAdConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoInterstitialAdConfiguration: q_2 = q_2("interstitial_ad_configuration", _columnsInterstitialAdConfiguration, _foreignKeysInterstitialAdConfiguration, _indicesInterstitialAdConfiguration)
        val _existingInterstitialAdConfiguration: q_2 = q_2.b_2.a(connection, "interstitial_ad_configuration")
        if (!_infoInterstitialAdConfiguration.equals(_existingInterstitialAdConfiguration)) {
            return J_2.a_2("interstitial_ad_configuration(com.lanvora.lib.database.entities.ads.InterstitialAdConfigurationEntity).\n Expected:\n" + _infoInterstitialAdConfiguration + "\n Found:\n" + _existingInterstitialAdConfiguration, false)
        }
        val _columnsRetractableAdConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsRetractableAdConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsRetractableAdConfiguration.put("show_retractable_banner", q_2.a_2(0, "show_retractable_banner", "INTEGER", null, true, 1))
        _columnsRetractableAdConfiguration.put("ad_providers", q_2.a_2(0, "ad_providers", "TEXT", null, true, 1))
        _columnsRetractableAdConfiguration.put("refreshing_time_seconds", q_2.a_2(0, "refreshing_time_seconds", "INTEGER", null, true, 1))
        val _foreignKeysRetractableAdConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesRetractableAdConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoRetractableAdConfiguration: q_2 = q_2("retractable_ad_configuration", _columnsRetractableAdConfiguration, _foreignKeysRetractableAdConfiguration, _indicesRetractableAdConfiguration)
        val _existingRetractableAdConfiguration: q_2 = q_2.b_2.a(connection, "retractable_ad_configuration")
        if (!_infoRetractableAdConfiguration.equals(_existingRetractableAdConfiguration)) {
            return J_2.a_2("retractable_ad_configuration(com.lanvora.lib.database.entities.ads.RetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoRetractableAdConfiguration + "\n Found:\n" + _existingRetractableAdConfiguration, false)
        }
        val _columnsGarretixRetractableAdConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsGarretixRetractableAdConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsGarretixRetractableAdConfiguration.put("show_retractable_banner", q_2.a_2(0, "show_retractable_banner", "INTEGER", null, true, 1))
        _columnsGarretixRetractableAdConfiguration.put("ad_providers", q_2.a_2(0, "ad_providers", "TEXT", null, true, 1))
        _columnsGarretixRetractableAdConfiguration.put("refreshing_time_seconds", q_2.a_2(0, "refreshing_time_seconds", "INTEGER", null, true, 1))
        val _foreignKeysGarretixRetractableAdConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesGarretixRetractableAdConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoGarretixRetractableAdConfiguration: q_2 = q_2("garretix_retractable_ad_configuration", _columnsGarretixRetractableAdConfiguration, _foreignKeysGarretixRetractableAdConfiguration, _indicesGarretixRetractableAdConfiguration)
        val _existingGarretixRetractableAdConfiguration: q_2 = q_2.b_2.a(connection, "garretix_retractable_ad_configuration")
        if (!_infoGarretixRetractableAdConfiguration.equals(_existingGarretixRetractableAdConfiguration)) {
            return J_2.a_2("garretix_retractable_ad_configuration(com.lanvora.lib.database.entities.ads.GarretixRetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoGarretixRetractableAdConfiguration + "\n Found:\n" + _existingGarretixRetractableAdConfiguration, false)
        }
        val _columnsBriefingRetractableAdConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsBriefingRetractableAdConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsBriefingRetractableAdConfiguration.put("show_retractable_banner", q_2.a_2(0, "show_retractable_banner", "INTEGER", null, true, 1))
        _columnsBriefingRetractableAdConfiguration.put("ad_providers", q_2.a_2(0, "ad_providers", "TEXT", null, true, 1))
        _columnsBriefingRetractableAdConfiguration.put("refreshing_time_seconds", q_2.a_2(0, "refreshing_time_seconds", "INTEGER", null, true, 1))
        val _foreignKeysBriefingRetractableAdConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesBriefingRetractableAdConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoBriefingRetractableAdConfiguration: q_2 = q_2("briefing_retractable_ad_configuration", _columnsBriefingRetractableAdConfiguration, _foreignKeysBriefingRetractableAdConfiguration, _indicesBriefingRetractableAdConfiguration)
        val _existingBriefingRetractableAdConfiguration: q_2 = q_2.b_2.a(connection, "briefing_retractable_ad_configuration")
        if (!_infoBriefingRetractableAdConfiguration.equals(_existingBriefingRetractableAdConfiguration)) {
            return J_2.a_2("briefing_retractable_ad_configuration(com.lanvora.lib.database.entities.ads.BriefingRetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoBriefingRetractableAdConfiguration + "\n Found:\n" + _existingBriefingRetractableAdConfiguration, false)
        }
        val _columnsHomeRetractableAdConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsHomeRetractableAdConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsHomeRetractableAdConfiguration.put("show_retractable_banner", q_2.a_2(0, "show_retractable_banner", "INTEGER", null, true, 1))
        _columnsHomeRetractableAdConfiguration.put("ad_providers", q_2.a_2(0, "ad_providers", "TEXT", null, true, 1))
        _columnsHomeRetractableAdConfiguration.put("refreshing_time_seconds", q_2.a_2(0, "refreshing_time_seconds", "INTEGER", null, true, 1))
        val _foreignKeysHomeRetractableAdConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesHomeRetractableAdConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoHomeRetractableAdConfiguration: q_2 = q_2("home_retractable_ad_configuration", _columnsHomeRetractableAdConfiguration, _foreignKeysHomeRetractableAdConfiguration, _indicesHomeRetractableAdConfiguration)
        val _existingHomeRetractableAdConfiguration: q_2 = q_2.b_2.a(connection, "home_retractable_ad_configuration")
        if (!_infoHomeRetractableAdConfiguration.equals(_existingHomeRetractableAdConfiguration)) {
            return J_2.a_2("home_retractable_ad_configuration(com.lanvora.lib.database.entities.ads.HomeRetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoHomeRetractableAdConfiguration + "\n Found:\n" + _existingHomeRetractableAdConfiguration, false)
        }
        val _columnsCategoryRetractableAdConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsCategoryRetractableAdConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsCategoryRetractableAdConfiguration.put("show_retractable_banner", q_2.a_2(0, "show_retractable_banner", "INTEGER", null, true, 1))
        _columnsCategoryRetractableAdConfiguration.put("ad_providers", q_2.a_2(0, "ad_providers", "TEXT", null, true, 1))
        _columnsCategoryRetractableAdConfiguration.put("refreshing_time_seconds", q_2.a_2(0, "refreshing_time_seconds", "INTEGER", null, true, 1))
        val _foreignKeysCategoryRetractableAdConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesCategoryRetractableAdConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoCategoryRetractableAdConfiguration: q_2 = q_2("category_retractable_ad_configuration", _columnsCategoryRetractableAdConfiguration, _foreignKeysCategoryRetractableAdConfiguration, _indicesCategoryRetractableAdConfiguration)
        val _existingCategoryRetractableAdConfiguration: q_2 = q_2.b_2.a(connection, "category_retractable_ad_configuration")
        if (!_infoCategoryRetractableAdConfiguration.equals(_existingCategoryRetractableAdConfiguration)) {
            return J_2.a_2("category_retractable_ad_configuration(com.lanvora.lib.database.entities.ads.CategoryRetractableBannerAdConfigurationEntity).\n Expected:\n" + _infoCategoryRetractableAdConfiguration + "\n Found:\n" + _existingCategoryRetractableAdConfiguration, false)
        }
        val _columnsMinusOneGarretix: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsMinusOneGarretix.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsMinusOneGarretix.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsMinusOneGarretix.put("publisherIconUrls", q_2.a_2(0, "publisherIconUrls", "TEXT", null, true, 1))
        _columnsMinusOneGarretix.put("imageUrl", q_2.a_2(0, "imageUrl", "TEXT", null, true, 1))
        _columnsMinusOneGarretix.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        _columnsMinusOneGarretix.put("card_id", q_2.a_2(0, "card_id", "TEXT", null, true, 1))
        val _foreignKeysMinusOneGarretix: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesMinusOneGarretix: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoMinusOneGarretix: q_2 = q_2("minus_one_garretix", _columnsMinusOneGarretix, _foreignKeysMinusOneGarretix, _indicesMinusOneGarretix)
        val _existingMinusOneGarretix: q_2 = q_2.b_2.a(connection, "minus_one_garretix")
        if (!_infoMinusOneGarretix.equals(_existingMinusOneGarretix)) {
            return J_2.a_2("minus_one_garretix(com.lanvora.lib.database.entities.minusone.MinusOneGarretixEntity).\n Expected:\n" + _infoMinusOneGarretix + "\n Found:\n" + _existingMinusOneGarretix, false)
        }
        val _columnsCmpConsent: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsCmpConsent.put("id", q_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsCmpConsent.put("is_ccpa_user", q_2.a_2(0, "is_ccpa_user", "INTEGER", null, true, 1))
        _columnsCmpConsent.put("timestamp", q_2.a_2(0, "timestamp", "INTEGER", null, true, 1))
        val _foreignKeysCmpConsent: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesCmpConsent: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoCmpConsent: q_2 = q_2("cmp", _columnsCmpConsent, _foreignKeysCmpConsent, _indicesCmpConsent)
        val _existingCmpConsent: q_2 = q_2.b_2.a(connection, "cmp")
        if (!_infoCmpConsent.equals(_existingCmpConsent)) {
            return J_2.a_2("cmp(com.lanvora.lib.database.entities.cmp.CmpEntity).\n Expected:\n" + _infoCmpConsent + "\n Found:\n" + _existingCmpConsent, false)
        }
        val _columnsNavigationBarConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsNavigationBarConfiguration.put("entity_id", q_2.a_2(1, "entity_id", "INTEGER", null, true, 1))
        _columnsNavigationBarConfiguration.put("items", q_2.a_2(0, "items", "TEXT", null, true, 1))
        val _foreignKeysNavigationBarConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesNavigationBarConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoNavigationBarConfiguration: q_2 = q_2("navigation_bar", _columnsNavigationBarConfiguration, _foreignKeysNavigationBarConfiguration, _indicesNavigationBarConfiguration)
        val _existingNavigationBarConfiguration: q_2 = q_2.b_2.a(connection, "navigation_bar")
        if (!_infoNavigationBarConfiguration.equals(_existingNavigationBarConfiguration)) {
            return J_2.a_2("navigation_bar(com.lanvora.lib.database.entities.navigationbar.NavigationBarConfigurationEntity).\n Expected:\n" + _infoNavigationBarConfiguration + "\n Found:\n" + _existingNavigationBarConfiguration, false)
        }
        val _columnsPlexConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsPlexConfiguration.put("id", q_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsPlexConfiguration.put("page_url", q_2.a_2(0, "page_url", "TEXT", null, true, 1))
        val _foreignKeysPlexConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesPlexConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoPlexConfiguration: q_2 = q_2("plex_configuration", _columnsPlexConfiguration, _foreignKeysPlexConfiguration, _indicesPlexConfiguration)
        val _existingPlexConfiguration: q_2 = q_2.b_2.a(connection, "plex_configuration")
        if (!_infoPlexConfiguration.equals(_existingPlexConfiguration)) {
            return J_2.a_2("plex_configuration(com.lanvora.lib.database.entities.plex.PlexConfigurationEntity).\n Expected:\n" + _infoPlexConfiguration + "\n Found:\n" + _existingPlexConfiguration, false)
        }
        val _columnsStorytellerConfiguration: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsStorytellerConfiguration.put("id", q_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsStorytellerConfiguration.put("api_key", q_2.a_2(0, "api_key", "TEXT", null, true, 1))
        _columnsStorytellerConfiguration.put("tab_category_id", q_2.a_2(0, "tab_category_id", "TEXT", null, true, 1))
        _columnsStorytellerConfiguration.put("tab_collection_id", q_2.a_2(0, "tab_collection_id", "TEXT", null, true, 1))
        _columnsStorytellerConfiguration.put("clips_ad_unit_id", q_2.a_2(0, "clips_ad_unit_id", "TEXT", null, true, 1))
        val _foreignKeysStorytellerConfiguration: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesStorytellerConfiguration: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoStorytellerConfiguration: q_2 = q_2("storyteller_configuration", _columnsStorytellerConfiguration, _foreignKeysStorytellerConfiguration, _indicesStorytellerConfiguration)
        val _existingStorytellerConfiguration: q_2 = q_2.b_2.a(connection, "storyteller_configuration")
        if (!_infoStorytellerConfiguration.equals(_existingStorytellerConfiguration)) {
            return J_2.a_2("storyteller_configuration(com.lanvora.lib.database.entities.storyteller.StorytellerConfigurationEntity).\n Expected:\n" + _infoStorytellerConfiguration + "\n Found:\n" + _existingStorytellerConfiguration, false)
        }
        val _columnsArticles: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsArticles.put("article_id", q_2.a_2(1, "article_id", "TEXT", null, true, 1))
        _columnsArticles.put("source", q_2.a_2(0, "source", "TEXT", null, true, 1))
        _columnsArticles.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsArticles.put("image_url", q_2.a_2(0, "image_url", "TEXT", null, true, 1))
        _columnsArticles.put("item_url", q_2.a_2(0, "item_url", "TEXT", null, true, 1))
        _columnsArticles.put("category_name", q_2.a_2(0, "category_name", "TEXT", null, true, 1))
        _columnsArticles.put("publisher_domain", q_2.a_2(0, "publisher_domain", "TEXT", null, true, 1))
        _columnsArticles.put("publisher_name", q_2.a_2(0, "publisher_name", "TEXT", null, true, 1))
        _columnsArticles.put("publisher_image_url", q_2.a_2(0, "publisher_image_url", "TEXT", null, true, 1))
        val _foreignKeysArticles: MutableSet<q_2.c_2> = mutableSetOf()
        // The arguments follow the SQL clause in this order: referenced table, ON DELETE action,
        // ON UPDATE action, local columns, referenced columns. Writing "CASCADE" and "NO ACTION"
        // the other way round would describe a different key and fail the check.
        _foreignKeysArticles.add(q_2.c_2("content_items", "CASCADE", "NO ACTION", listOf("article_id"), listOf("id")))
        val _indicesArticles: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoArticles: q_2 = q_2("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles)
        val _existingArticles: q_2 = q_2.b_2.a(connection, "articles")
        if (!_infoArticles.equals(_existingArticles)) {
            return J_2.a_2("articles(com.lanvora.lib.database.entities.modular.content.article.ArticleEntity).\n Expected:\n" + _infoArticles + "\n Found:\n" + _existingArticles, false)
        }
        val _columnsAdProviderItems: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsAdProviderItems.put("parent_id", q_2.a_2(1, "parent_id", "TEXT", null, true, 1))
        // The 2 marks `index` as the second column of the composite key (`parent_id`, `index`).
        // Swapping the order in the SQL requires swapping these numbers too.
        _columnsAdProviderItems.put("index", q_2.a_2(2, "index", "INTEGER", null, true, 1))
        _columnsAdProviderItems.put("ad_provider_type", q_2.a_2(0, "ad_provider_type", "TEXT", null, true, 1))
        _columnsAdProviderItems.put("ad_unit_id", q_2.a_2(0, "ad_unit_id", "TEXT", null, true, 1))
        _columnsAdProviderItems.put("lanvora_ad_placement", q_2.a_2(0, "lanvora_ad_placement", "TEXT", null, true, 1))
        _columnsAdProviderItems.put("layout_type", q_2.a_2(0, "layout_type", "TEXT", null, true, 1))
        _columnsAdProviderItems.put("view_type", q_2.a_2(0, "view_type", "TEXT", null, false, 1))
        _columnsAdProviderItems.put("position", q_2.a_2(0, "position", "INTEGER", null, false, 1))
        _columnsAdProviderItems.put("layout_value", q_2.a_2(0, "layout_value", "INTEGER", null, false, 1))
        _columnsAdProviderItems.put("amazon_slot_uuid", q_2.a_2(0, "amazon_slot_uuid", "TEXT", null, false, 1))
        val _foreignKeysAdProviderItems: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysAdProviderItems.add(q_2.c_2("frontend_ads", "CASCADE", "NO ACTION", listOf("parent_id"), listOf("id")))
        val _indicesAdProviderItems: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoAdProviderItems: q_2 = q_2("ad_provider_items", _columnsAdProviderItems, _foreignKeysAdProviderItems, _indicesAdProviderItems)
        val _existingAdProviderItems: q_2 = q_2.b_2.a(connection, "ad_provider_items")
        if (!_infoAdProviderItems.equals(_existingAdProviderItems)) {
            return J_2.a_2("ad_provider_items(com.lanvora.lib.database.entities.modular.ad.AdProviderEntity).\n Expected:\n" + _infoAdProviderItems + "\n Found:\n" + _existingAdProviderItems, false)
        }
        val _columnsFrontendAds: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsFrontendAds.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsFrontendAds.put("garretix_component_id", q_2.a_2(0, "garretix_component_id", "TEXT", null, false, 1))
        _columnsFrontendAds.put("content_item_id", q_2.a_2(0, "content_item_id", "TEXT", null, false, 1))
        _columnsFrontendAds.put("current_ad_provider_id", q_2.a_2(0, "current_ad_provider_id", "TEXT", null, false, 1))
        val _foreignKeysFrontendAds: MutableSet<q_2.c_2> = mutableSetOf()
        // This table expects two foreign keys, one per nullable reference column, each with
        // cascade on delete.
        _foreignKeysFrontendAds.add(q_2.c_2("garretix_components", "CASCADE", "NO ACTION", listOf("garretix_component_id"), listOf("garretix_component_id")))
        _foreignKeysFrontendAds.add(q_2.c_2("content_items", "CASCADE", "NO ACTION", listOf("content_item_id"), listOf("id")))
        val _indicesFrontendAds: MutableSet<q_2.d_2> = mutableSetOf()
        // The false matches CREATE INDEX without UNIQUE, and "ASC" is the default order SQLite
        // reports for an index column with no order given. The name must match the statement in
        // a() exactly.
        _indicesFrontendAds.add(q_2.d_2("index_frontend_ads_garretix_component_id", false, listOf("garretix_component_id"), listOf("ASC")))
        _indicesFrontendAds.add(q_2.d_2("index_frontend_ads_content_item_id", false, listOf("content_item_id"), listOf("ASC")))
        val _infoFrontendAds: q_2 = q_2("frontend_ads", _columnsFrontendAds, _foreignKeysFrontendAds, _indicesFrontendAds)
        val _existingFrontendAds: q_2 = q_2.b_2.a(connection, "frontend_ads")
        if (!_infoFrontendAds.equals(_existingFrontendAds)) {
            return J_2.a_2("frontend_ads(com.lanvora.lib.database.entities.modular.ad.FrontendAdEntity).\n Expected:\n" + _infoFrontendAds + "\n Found:\n" + _existingFrontendAds, false)
        }
        val _columnsSponsoredItems: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsSponsoredItems.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        // `parent_id` is the second key column even though no foreign key is expected for it,
        // matching the SQL.
        _columnsSponsoredItems.put("parent_id", q_2.a_2(2, "parent_id", "TEXT", null, true, 1))
        _columnsSponsoredItems.put("lanvora_ad_placement", q_2.a_2(0, "lanvora_ad_placement", "TEXT", null, true, 1))
        _columnsSponsoredItems.put("source", q_2.a_2(0, "source", "TEXT", null, true, 1))
        _columnsSponsoredItems.put("layout_item_type", q_2.a_2(0, "layout_item_type", "TEXT", null, true, 1))
        _columnsSponsoredItems.put("ad_unit_id", q_2.a_2(0, "ad_unit_id", "TEXT", null, true, 1))
        val _foreignKeysSponsoredItems: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesSponsoredItems: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoSponsoredItems: q_2 = q_2("sponsored_items", _columnsSponsoredItems, _foreignKeysSponsoredItems, _indicesSponsoredItems)
        val _existingSponsoredItems: q_2 = q_2.b_2.a(connection, "sponsored_items")
        if (!_infoSponsoredItems.equals(_existingSponsoredItems)) {
            return J_2.a_2("sponsored_items(com.lanvora.lib.database.entities.modular.sponsored.SponsoredEntity).\n Expected:\n" + _infoSponsoredItems + "\n Found:\n" + _existingSponsoredItems, false)
        }
        val _columnsSponsoredGroups: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsSponsoredGroups.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsSponsoredGroups.put("layout_type", q_2.a_2(0, "layout_type", "TEXT", null, true, 1))
        _columnsSponsoredGroups.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsSponsoredGroups.put("gradient_colours", q_2.a_2(0, "gradient_colours", "TEXT", null, true, 1))
        _columnsSponsoredGroups.put("lanvora_ad_placement", q_2.a_2(0, "lanvora_ad_placement", "TEXT", null, false, 1))
        val _foreignKeysSponsoredGroups: MutableSet<q_2.c_2> = mutableSetOf()
        // The local and referenced column lists are both `id`, which ties each sponsored group to
        // a modular item with the same id.
        _foreignKeysSponsoredGroups.add(q_2.c_2("modular_items", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesSponsoredGroups: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoSponsoredGroups: q_2 = q_2("sponsored_groups", _columnsSponsoredGroups, _foreignKeysSponsoredGroups, _indicesSponsoredGroups)
        val _existingSponsoredGroups: q_2 = q_2.b_2.a(connection, "sponsored_groups")
        if (!_infoSponsoredGroups.equals(_existingSponsoredGroups)) {
            return J_2.a_2("sponsored_groups(com.lanvora.lib.database.entities.modular.sponsored.SponsoredGroupEntity).\n Expected:\n" + _infoSponsoredGroups + "\n Found:\n" + _existingSponsoredGroups, false)
        }
        val _columnsContentGroups: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsContentGroups.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsContentGroups.put("layout_type", q_2.a_2(0, "layout_type", "TEXT", null, true, 1))
        _columnsContentGroups.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsContentGroups.put("category_id", q_2.a_2(0, "category_id", "TEXT", null, true, 1))
        _columnsContentGroups.put("show_subscription_button", q_2.a_2(0, "show_subscription_button", "INTEGER", null, true, 1))
        _columnsContentGroups.put("gradient_colours", q_2.a_2(0, "gradient_colours", "TEXT", null, true, 1))
        _columnsContentGroups.put("more_button", q_2.a_2(0, "more_button", "TEXT", null, false, 1))
        val _foreignKeysContentGroups: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysContentGroups.add(q_2.c_2("modular_items", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesContentGroups: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoContentGroups: q_2 = q_2("content_groups", _columnsContentGroups, _foreignKeysContentGroups, _indicesContentGroups)
        val _existingContentGroups: q_2 = q_2.b_2.a(connection, "content_groups")
        if (!_infoContentGroups.equals(_existingContentGroups)) {
            return J_2.a_2("content_groups(com.lanvora.lib.database.entities.modular.ContentGroupEntity).\n Expected:\n" + _infoContentGroups + "\n Found:\n" + _existingContentGroups, false)
        }
        val _columnsModularItems: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsModularItems.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsModularItems.put("feed_category_id", q_2.a_2(0, "feed_category_id", "TEXT", null, true, 1))
        val _foreignKeysModularItems: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysModularItems.add(q_2.c_2("modular_feed_sessions", "CASCADE", "NO ACTION", listOf("feed_category_id"), listOf("feed_category_id")))
        val _indicesModularItems: MutableSet<q_2.d_2> = mutableSetOf()
        // This index supports lookups and cascades from `modular_feed_sessions`. It must match the
        // index created in a() by name and column.
        _indicesModularItems.add(q_2.d_2("index_modular_items_feed_category_id", false, listOf("feed_category_id"), listOf("ASC")))
        val _infoModularItems: q_2 = q_2("modular_items", _columnsModularItems, _foreignKeysModularItems, _indicesModularItems)
        val _existingModularItems: q_2 = q_2.b_2.a(connection, "modular_items")
        if (!_infoModularItems.equals(_existingModularItems)) {
            return J_2.a_2("modular_items(com.lanvora.lib.database.entities.modular.ModularItemEntity).\n Expected:\n" + _infoModularItems + "\n Found:\n" + _existingModularItems, false)
        }
        val _columnsModularFeedSessions: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsModularFeedSessions.put("feed_category_id", q_2.a_2(1, "feed_category_id", "TEXT", null, true, 1))
        _columnsModularFeedSessions.put("last_user_session", q_2.a_2(0, "last_user_session", "TEXT", null, false, 1))
        _columnsModularFeedSessions.put("last_fetch_timestamp_in_millis", q_2.a_2(0, "last_fetch_timestamp_in_millis", "INTEGER", null, true, 1))
        val _foreignKeysModularFeedSessions: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesModularFeedSessions: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoModularFeedSessions: q_2 = q_2("modular_feed_sessions", _columnsModularFeedSessions, _foreignKeysModularFeedSessions, _indicesModularFeedSessions)
        val _existingModularFeedSessions: q_2 = q_2.b_2.a(connection, "modular_feed_sessions")
        if (!_infoModularFeedSessions.equals(_existingModularFeedSessions)) {
            return J_2.a_2("modular_feed_sessions(com.lanvora.lib.database.entities.modular.session.ModularPelvaVelEntity).\n Expected:\n" + _infoModularFeedSessions + "\n Found:\n" + _existingModularFeedSessions, false)
        }
        val _columnsContentItems: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsContentItems.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsContentItems.put("source_name", q_2.a_2(0, "source_name", "TEXT", null, true, 1))
        _columnsContentItems.put("impression_tracker_urls", q_2.a_2(0, "impression_tracker_urls", "TEXT", null, true, 1))
        _columnsContentItems.put("click_tracker_urls", q_2.a_2(0, "click_tracker_urls", "TEXT", null, true, 1))
        val _foreignKeysContentItems: MutableSet<q_2.c_2> = mutableSetOf()
        val _indicesContentItems: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoContentItems: q_2 = q_2("content_items", _columnsContentItems, _foreignKeysContentItems, _indicesContentItems)
        val _existingContentItems: q_2 = q_2.b_2.a(connection, "content_items")
        if (!_infoContentItems.equals(_existingContentItems)) {
            return J_2.a_2("content_items(com.lanvora.lib.database.entities.modular.content.ContentItemEntity).\n Expected:\n" + _infoContentItems + "\n Found:\n" + _existingContentItems, false)
        }
        val _columnsContentItemModuleJunction: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsContentItemModuleJunction.put("content_item_id", q_2.a_2(1, "content_item_id", "TEXT", null, true, 1))
        _columnsContentItemModuleJunction.put("modular_item_id", q_2.a_2(2, "modular_item_id", "TEXT", null, true, 1))
        _columnsContentItemModuleJunction.put("layout_type", q_2.a_2(0, "layout_type", "TEXT", null, false, 1))
        val _foreignKeysContentItemModuleJunction: MutableSet<q_2.c_2> = mutableSetOf()
        // "NO ACTION" on delete matches the SQL for the content item side. This is what blocks
        // deleting a content item that still has junction rows.
        _foreignKeysContentItemModuleJunction.add(q_2.c_2("content_items", "NO ACTION", "NO ACTION", listOf("content_item_id"), listOf("id")))
        // The modular item side uses "CASCADE", so only one of the two references removes junction
        // rows automatically.
        _foreignKeysContentItemModuleJunction.add(q_2.c_2("modular_items", "CASCADE", "NO ACTION", listOf("modular_item_id"), listOf("id")))
        val _indicesContentItemModuleJunction: MutableSet<q_2.d_2> = mutableSetOf()
        _indicesContentItemModuleJunction.add(q_2.d_2("index_content_item_module_junction_content_item_id", false, listOf("content_item_id"), listOf("ASC")))
        _indicesContentItemModuleJunction.add(q_2.d_2("index_content_item_module_junction_modular_item_id", false, listOf("modular_item_id"), listOf("ASC")))
        val _infoContentItemModuleJunction: q_2 = q_2("content_item_module_junction", _columnsContentItemModuleJunction, _foreignKeysContentItemModuleJunction, _indicesContentItemModuleJunction)
        val _existingContentItemModuleJunction: q_2 = q_2.b_2.a(connection, "content_item_module_junction")
        if (!_infoContentItemModuleJunction.equals(_existingContentItemModuleJunction)) {
            return J_2.a_2("content_item_module_junction(com.lanvora.lib.database.entities.modular.content.ContentItemModuleJunctionEntity).\n Expected:\n" + _infoContentItemModuleJunction + "\n Found:\n" + _existingContentItemModuleJunction, false)
        }
        val _columnsContentItemGroupJunction: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsContentItemGroupJunction.put("content_item_id", q_2.a_2(1, "content_item_id", "TEXT", null, true, 1))
        _columnsContentItemGroupJunction.put("group_id", q_2.a_2(2, "group_id", "TEXT", null, true, 1))
        _columnsContentItemGroupJunction.put("layout_type", q_2.a_2(0, "layout_type", "TEXT", null, false, 1))
        val _foreignKeysContentItemGroupJunction: MutableSet<q_2.c_2> = mutableSetOf()
        // This mirrors the module junction: NO ACTION toward `content_items` and CASCADE toward
        // `content_groups`.
        _foreignKeysContentItemGroupJunction.add(q_2.c_2("content_items", "NO ACTION", "NO ACTION", listOf("content_item_id"), listOf("id")))
        _foreignKeysContentItemGroupJunction.add(q_2.c_2("content_groups", "CASCADE", "NO ACTION", listOf("group_id"), listOf("id")))
        val _indicesContentItemGroupJunction: MutableSet<q_2.d_2> = mutableSetOf()
        _indicesContentItemGroupJunction.add(q_2.d_2("index_content_item_group_junction_content_item_id", false, listOf("content_item_id"), listOf("ASC")))
        _indicesContentItemGroupJunction.add(q_2.d_2("index_content_item_group_junction_group_id", false, listOf("group_id"), listOf("ASC")))
        val _infoContentItemGroupJunction: q_2 = q_2("content_item_group_junction", _columnsContentItemGroupJunction, _foreignKeysContentItemGroupJunction, _indicesContentItemGroupJunction)
        val _existingContentItemGroupJunction: q_2 = q_2.b_2.a(connection, "content_item_group_junction")
        if (!_infoContentItemGroupJunction.equals(_existingContentItemGroupJunction)) {
            return J_2.a_2("content_item_group_junction(com.lanvora.lib.database.entities.modular.content.ContentItemGroupJunctionEntity).\n Expected:\n" + _infoContentItemGroupJunction + "\n Found:\n" + _existingContentItemGroupJunction, false)
        }
        val _columnsSmarticles: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsSmarticles.put("garretix_id", q_2.a_2(1, "garretix_id", "TEXT", null, true, 1))
        _columnsSmarticles.put("content_item_id", q_2.a_2(0, "content_item_id", "TEXT", null, false, 1))
        _columnsSmarticles.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsSmarticles.put("image_url", q_2.a_2(0, "image_url", "TEXT", null, true, 1))
        _columnsSmarticles.put("summarized_label", q_2.a_2(0, "summarized_label", "TEXT", null, true, 1))
        _columnsSmarticles.put("coverage_label", q_2.a_2(0, "coverage_label", "TEXT", null, true, 1))
        _columnsSmarticles.put("category_name", q_2.a_2(0, "category_name", "TEXT", null, true, 1))
        _columnsSmarticles.put("provider", q_2.a_2(0, "provider", "TEXT", null, true, 1))
        val _foreignKeysSmarticles: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysSmarticles.add(q_2.c_2("content_items", "CASCADE", "NO ACTION", listOf("content_item_id"), listOf("id")))
        val _indicesSmarticles: MutableSet<q_2.d_2> = mutableSetOf()
        _indicesSmarticles.add(q_2.d_2("index_smarticles_content_item_id", false, listOf("content_item_id"), listOf("ASC")))
        val _infoSmarticles: q_2 = q_2("smarticles", _columnsSmarticles, _foreignKeysSmarticles, _indicesSmarticles)
        val _existingSmarticles: q_2 = q_2.b_2.a(connection, "smarticles")
        if (!_infoSmarticles.equals(_existingSmarticles)) {
            return J_2.a_2("smarticles(com.lanvora.lib.database.entities.modular.content.garretix.GarretixEntity).\n Expected:\n" + _infoSmarticles + "\n Found:\n" + _existingSmarticles, false)
        }
        val _columnsGarretixArticles: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsGarretixArticles.put("garretix_id", q_2.a_2(1, "garretix_id", "TEXT", null, true, 1))
        _columnsGarretixArticles.put("article_image_credit", q_2.a_2(0, "article_image_credit", "TEXT", null, true, 1))
        _columnsGarretixArticles.put("article_image_url", q_2.a_2(0, "article_image_url", "TEXT", null, true, 1))
        // `article_url` is marked 2 because it is the second column of the composite key, even
        // though it is listed fourth among the columns.
        _columnsGarretixArticles.put("article_url", q_2.a_2(2, "article_url", "TEXT", null, true, 1))
        _columnsGarretixArticles.put("publisher_image_url", q_2.a_2(0, "publisher_image_url", "TEXT", null, true, 1))
        _columnsGarretixArticles.put("publisher_name", q_2.a_2(0, "publisher_name", "TEXT", null, true, 1))
        val _foreignKeysGarretixArticles: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysGarretixArticles.add(q_2.c_2("smarticles", "CASCADE", "NO ACTION", listOf("garretix_id"), listOf("garretix_id")))
        val _indicesGarretixArticles: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoGarretixArticles: q_2 = q_2("garretix_articles", _columnsGarretixArticles, _foreignKeysGarretixArticles, _indicesGarretixArticles)
        val _existingGarretixArticles: q_2 = q_2.b_2.a(connection, "garretix_articles")
        if (!_infoGarretixArticles.equals(_existingGarretixArticles)) {
            return J_2.a_2("garretix_articles(com.lanvora.lib.database.entities.modular.content.garretix.GarretixArticleInfoEntity).\n Expected:\n" + _infoGarretixArticles + "\n Found:\n" + _existingGarretixArticles, false)
        }
        val _columnsGarretixComponents: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsGarretixComponents.put("garretix_component_id", q_2.a_2(1, "garretix_component_id", "TEXT", null, true, 1))
        _columnsGarretixComponents.put("garretix_id", q_2.a_2(0, "garretix_id", "TEXT", null, true, 1))
        _columnsGarretixComponents.put("index", q_2.a_2(0, "index", "INTEGER", null, true, 1))
        val _foreignKeysGarretixComponents: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysGarretixComponents.add(q_2.c_2("smarticles", "CASCADE", "NO ACTION", listOf("garretix_id"), listOf("garretix_id")))
        val _indicesGarretixComponents: MutableSet<q_2.d_2> = mutableSetOf()
        _indicesGarretixComponents.add(q_2.d_2("index_garretix_components_garretix_id", false, listOf("garretix_id"), listOf("ASC")))
        val _infoGarretixComponents: q_2 = q_2("garretix_components", _columnsGarretixComponents, _foreignKeysGarretixComponents, _indicesGarretixComponents)
        val _existingGarretixComponents: q_2 = q_2.b_2.a(connection, "garretix_components")
        if (!_infoGarretixComponents.equals(_existingGarretixComponents)) {
            return J_2.a_2("garretix_components(com.lanvora.lib.database.entities.modular.content.garretix.GarretixComponentEntity).\n Expected:\n" + _infoGarretixComponents + "\n Found:\n" + _existingGarretixComponents, false)
        }
        val _columnsGarretixParagraphs: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsGarretixParagraphs.put("garretix_paragraph_id", q_2.a_2(1, "garretix_paragraph_id", "TEXT", null, true, 1))
        _columnsGarretixParagraphs.put("subcomponents", q_2.a_2(0, "subcomponents", "TEXT", null, true, 1))
        val _foreignKeysGarretixParagraphs: MutableSet<q_2.c_2> = mutableSetOf()
        // The local column `garretix_paragraph_id` points at `garretix_component_id`. The names
        // differ but the values must be identical.
        _foreignKeysGarretixParagraphs.add(q_2.c_2("garretix_components", "CASCADE", "NO ACTION", listOf("garretix_paragraph_id"), listOf("garretix_component_id")))
        val _indicesGarretixParagraphs: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoGarretixParagraphs: q_2 = q_2("garretix_paragraphs", _columnsGarretixParagraphs, _foreignKeysGarretixParagraphs, _indicesGarretixParagraphs)
        val _existingGarretixParagraphs: q_2 = q_2.b_2.a(connection, "garretix_paragraphs")
        if (!_infoGarretixParagraphs.equals(_existingGarretixParagraphs)) {
            return J_2.a_2("garretix_paragraphs(com.lanvora.lib.database.entities.modular.content.garretix.ParagraphEntity).\n Expected:\n" + _infoGarretixParagraphs + "\n Found:\n" + _existingGarretixParagraphs, false)
        }
        val _columnsChipGroups: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsChipGroups.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsChipGroups.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsChipGroups.put("layout_type", q_2.a_2(0, "layout_type", "TEXT", null, true, 1))
        val _foreignKeysChipGroups: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysChipGroups.add(q_2.c_2("modular_items", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesChipGroups: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoChipGroups: q_2 = q_2("chip_groups", _columnsChipGroups, _foreignKeysChipGroups, _indicesChipGroups)
        val _existingChipGroups: q_2 = q_2.b_2.a(connection, "chip_groups")
        if (!_infoChipGroups.equals(_existingChipGroups)) {
            return J_2.a_2("chip_groups(com.lanvora.lib.database.entities.modular.chip.ChipGroupEntity).\n Expected:\n" + _infoChipGroups + "\n Found:\n" + _existingChipGroups, false)
        }
        val _columnsChipActions: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsChipActions.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        // `chip_group_id` is part of the key, yet the foreign key set below stays empty, matching
        // the SQL.
        _columnsChipActions.put("chip_group_id", q_2.a_2(2, "chip_group_id", "TEXT", null, true, 1))
        _columnsChipActions.put("background_url", q_2.a_2(0, "background_url", "TEXT", null, false, 1))
        _columnsChipActions.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsChipActions.put("subtitle", q_2.a_2(0, "subtitle", "TEXT", null, true, 1))
        _columnsChipActions.put("webview_url", q_2.a_2(0, "webview_url", "TEXT", null, false, 1))
        _columnsChipActions.put("category_id", q_2.a_2(0, "category_id", "TEXT", null, false, 1))
        _columnsChipActions.put("impression_tracker_urls", q_2.a_2(0, "impression_tracker_urls", "TEXT", null, true, 1))
        _columnsChipActions.put("click_tracker_urls", q_2.a_2(0, "click_tracker_urls", "TEXT", null, true, 1))
        val _foreignKeysChipActions: MutableSet<q_2.c_2> = mutableSetOf()
        // There are no expected indexes for `chip_actions`. Any index created on it later must
        // also be added here, or the check fails.
        val _indicesChipActions: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoChipActions: q_2 = q_2("chip_actions", _columnsChipActions, _foreignKeysChipActions, _indicesChipActions)
        val _existingChipActions: q_2 = q_2.b_2.a(connection, "chip_actions")
        if (!_infoChipActions.equals(_existingChipActions)) {
            return J_2.a_2("chip_actions(com.lanvora.lib.database.entities.modular.chip.ChipActionEntity).\n Expected:\n" + _infoChipActions + "\n Found:\n" + _existingChipActions, false)
        }
        val _columnsVerticalVideos: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsVerticalVideos.put("video_id", q_2.a_2(1, "video_id", "TEXT", null, true, 1))
        _columnsVerticalVideos.put("source", q_2.a_2(0, "source", "TEXT", null, true, 1))
        _columnsVerticalVideos.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsVerticalVideos.put("image_url", q_2.a_2(0, "image_url", "TEXT", null, true, 1))
        _columnsVerticalVideos.put("item_url", q_2.a_2(0, "item_url", "TEXT", null, true, 1))
        _columnsVerticalVideos.put("category_name", q_2.a_2(0, "category_name", "TEXT", null, true, 1))
        _columnsVerticalVideos.put("publisher_name", q_2.a_2(0, "publisher_name", "TEXT", null, true, 1))
        val _foreignKeysVerticalVideos: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysVerticalVideos.add(q_2.c_2("content_items", "CASCADE", "NO ACTION", listOf("video_id"), listOf("id")))
        val _indicesVerticalVideos: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoVerticalVideos: q_2 = q_2("vertical_videos", _columnsVerticalVideos, _foreignKeysVerticalVideos, _indicesVerticalVideos)
        val _existingVerticalVideos: q_2 = q_2.b_2.a(connection, "vertical_videos")
        if (!_infoVerticalVideos.equals(_existingVerticalVideos)) {
            return J_2.a_2("vertical_videos(com.lanvora.lib.database.entities.modular.content.video.VerticalVideoEntity).\n Expected:\n" + _infoVerticalVideos + "\n Found:\n" + _existingVerticalVideos, false)
        }
        val _columnsStorytellerGroup: MutableMap<String, q_2.a_2> = mutableMapOf()
        _columnsStorytellerGroup.put("id", q_2.a_2(1, "id", "TEXT", null, true, 1))
        _columnsStorytellerGroup.put("number_of_items", q_2.a_2(0, "number_of_items", "INTEGER", null, true, 1))
        _columnsStorytellerGroup.put("layout_type", q_2.a_2(0, "layout_type", "TEXT", null, true, 1))
        _columnsStorytellerGroup.put("title", q_2.a_2(0, "title", "TEXT", null, true, 1))
        _columnsStorytellerGroup.put("category_id", q_2.a_2(0, "category_id", "TEXT", null, true, 1))
        _columnsStorytellerGroup.put("collection_id", q_2.a_2(0, "collection_id", "TEXT", null, true, 1))
        _columnsStorytellerGroup.put("show_subscription_button", q_2.a_2(0, "show_subscription_button", "INTEGER", null, true, 1))
        _columnsStorytellerGroup.put("gradient_colours", q_2.a_2(0, "gradient_colours", "TEXT", null, true, 1))
        _columnsStorytellerGroup.put("more_button", q_2.a_2(0, "more_button", "TEXT", null, false, 1))
        val _foreignKeysStorytellerGroup: MutableSet<q_2.c_2> = mutableSetOf()
        _foreignKeysStorytellerGroup.add(q_2.c_2("modular_items", "CASCADE", "NO ACTION", listOf("id"), listOf("id")))
        val _indicesStorytellerGroup: MutableSet<q_2.d_2> = mutableSetOf()
        val _infoStorytellerGroup: q_2 = q_2("storyteller_group", _columnsStorytellerGroup, _foreignKeysStorytellerGroup, _indicesStorytellerGroup)
        val _existingStorytellerGroup: q_2 = q_2.b_2.a(connection, "storyteller_group")
        if (!_infoStorytellerGroup.equals(_existingStorytellerGroup)) {
            return J_2.a_2("storyteller_group(com.lanvora.lib.database.entities.modular.storyteller.StorytellerGroupEntity).\n Expected:\n" + _infoStorytellerGroup + "\n Found:\n" + _existingStorytellerGroup, false)
        }
        // This point is reached only when every table above matched. The null message and true
        // report success.
        return J_2.a_2(null, true)
    }
}
