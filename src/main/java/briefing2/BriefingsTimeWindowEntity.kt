/*
 * Describes one titled briefing time window deserialized by Gson, linked to its configuration
 * through configurationId.
 */
package briefing2

import com.google.gson.annotations.SerializedName

/**
 * startTime and endTime stay raw strings, so callers must parse them; the JSON key default_enabled
 * fills the enabled property.
 */
data class BriefingsTimeWindowEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("configuration_id")
    val configurationId: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("start_time")
    val startTime: String,

    @SerializedName("end_time")
    val endTime: String,

    @SerializedName("max_number_of_occurrence")
    val maxNumberOfOccurrence: Long,

    @SerializedName("items_count")
    val itemsCount: Long,

    @SerializedName("default_enabled")
    val enabled: Boolean,
)
