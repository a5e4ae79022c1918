/*
 * Converts entity lists, string lists, tag lists, paragraph sub-components and a single
 * more-button entity to and from JSON with Gson. Every encoder calls toJson, and every decoder
 * calls fromJson with a TypeToken, all through the one Gson instance held by the converter.
 */
package app.database.schema

import ads.config4.AdProviderEntity
import app.feed.modular.MoreButtonEntity
import app.garretix.model.ParagraphSubComponentEntity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import data.tags.TagEntity

class AdProvidersConverter {
    /**
     * Created on first use, then shared by every method of this instance.
     */
    internal val gson by lazy {
        Gson()
    }

    fun encodeItems(list: List<AdProviderEntity>): String {
        return gson.toJson(list)
    }

    fun encodeStrings(list: List<String>): String {
        return gson.toJson(list)
    }

    fun encodeTags(list: List<TagEntity>): String {
        return gson.toJson(list)
    }

    fun decodeItems(value: String): List<AdProviderEntity> {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain List
        // class would lose to erasure. Malformed JSON throws here, unlike in decodeSettings.
        val type = object : TypeToken<List<AdProviderEntity>>() {}.type
        return gson.fromJson(value, type)
    }

    fun decodeStrings(value: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(value, type)
    }

    /**
     * A null string gives null, and a JsonSyntaxException from malformed input becomes null
     * instead of being thrown.
     */
    fun decodeSettings(s: String?): MoreButtonEntity? = (s)?.let {
        return@let try {
            gson.fromJson<MoreButtonEntity>(s, object : TypeToken<MoreButtonEntity?>() {}.getType())
        } catch (exception: JsonSyntaxException) {
            null
        }
    }

    fun fromMoreButton(button: MoreButtonEntity?): String? = button?.let { gson.toJson(it) }

    fun fromSubComponents(list: List<ParagraphSubComponentEntity>): String {
        return gson.toJson(list)
    }

    fun toSubComponents(value: String): List<ParagraphSubComponentEntity> {
        val type = object : TypeToken<List<ParagraphSubComponentEntity>>() {}.type
        return gson.fromJson(value, type)
    }

    fun decodeTags(value: String): List<TagEntity> {
        val type = object : TypeToken<List<TagEntity>>() {}.type
        return gson.fromJson(value, type)
    }
}
