/*
 * Holds optional analytics parameters for an item event and flattens them into an ordered string
 * map. Two helpers then add a screen or layout key to a copy of such a map.
 */
package app.analytics5

import android.net.Uri

internal data class DynamicItemEventParams(
    val id: String? = null,
    val streamId: String? =null,
    val deviceId: String? = null,
    val title: String? = null,
    val message: String? = null,
    val source: String? = null,
    val publisher: String? = null,
    val itemUri: Uri? = null,
    val target: String? = null,
    val index: String? = null,
    val type: String? = null,
    val placementId: String? = null,
    val adPlacement: String? = null,
    val adUnitId: String? = null,
    val creativeId: String? = null,
    val categoryId: String? = null,
    val duration: String? = null,
    val category: String? = null,
    val length: String? = null,
    val layoutType: String? = null,
    val list: String? = null,
    val GAID: String? = null,
    val medium: String? = null
)

/**
 * Only non-null fields become entries, added in this fixed order, which the LinkedHashMap keeps.
 * This order differs from the declaration order, e.g. device_id comes near the end. If all fields
 * are null, the result is an empty map.
 */
internal fun DynamicItemEventParams.toMap(): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()
    id?.let { map["id"] = it }
    streamId?.let { map["stream_id"] = it }
    title?.let { map["title"] = it }
    message?.let { map["message"] = it }
    source?.let { map["source"] = it }
    publisher?.let { map["publisher"] = it }
    /**
     * itemUri gives up to two entries: its full string under path and its host under host. A
     * relative URI has no host, so it adds only path.
     */
    itemUri?.toString()?.let { map["path"] = it }
    itemUri?.host?.let { map["host"] = it }
    target?.let { map["target"] = it }
    index?.let { map["index"] = it }
    type?.let { map["type"] = it }
    placementId?.let { map["placement_id"] = it }
    adUnitId?.let { map["ad_unit_id"] = it }
    adPlacement?.let { map["ad_placement"] = it }
    creativeId?.let { map["creative_id"] = it }
    categoryId?.let { map["category_id"] = it }
    category?.let { map["category"] = it }
    duration?.let { map["duration"] = it }
    length?.let { map["length"] = it }
    layoutType?.let { map["layout_type"] = it }
    list?.let { map["list"] = it }
    deviceId?.let { map["device_id"] = it }
    GAID?.let { map["google_advertising_id"] = it }
    medium?.let { map["medium"] = it }
    return map
}

/**
 * Returns a new map and leaves the receiver unchanged. An existing screen entry is overwritten in
 * the copy but keeps its original position.
 */
internal fun LinkedHashMap<String, String>.withScreenName(screenName: String):
        LinkedHashMap<String, String> = LinkedHashMap(this).apply {
    this["screen"] = screenName
}

/**
 * Works like withScreenName for layout_id. The two can be chained, and each call makes another
 * copy.
 */
internal fun LinkedHashMap<String, String>.withLayoutId(screenLayout: String) =
    LinkedHashMap(this).apply {
        this["layout_id"] = screenLayout
    }
