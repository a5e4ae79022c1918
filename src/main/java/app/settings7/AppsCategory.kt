package app.settings7

import app.entity.ActionItemEntity

/**
 * A named group of apps on the apps settings page, stored as JSON in apps_configuration rows.
 */
data class AppsCategory(
    @JvmField val name: String,
    @JvmField val items: List<ActionItemEntity>
)
