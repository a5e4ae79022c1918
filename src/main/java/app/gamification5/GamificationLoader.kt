/*
 * Reads the gamification settings from remote config and assembles them into one
 * GamificationConfiguration. build reads an on/off flag and then four JSON string keys. Each key
 * is parsed through the reader's dataStore with one of the TypeToken subclasses declared at the
 * bottom, and then mapped into content model objects. The sections are independent of one another:
 * a key that fails to parse is logged and becomes null (or an empty badge list) without throwing,
 * so one bad key leaves the others intact.
 */
package app.gamification5

import app.base.Builder
import com.google.gson.reflect.TypeToken
import com.lanvora.lib.remoteconfig.model.gamification.GamificationAllBadgesResponse
import com.lanvora.lib.remoteconfig.model.gamification.GamificationBadgeResponse
import com.lanvora.lib.remoteconfig.model.gamification.GamificationCongratulationsResponse
import com.lanvora.lib.remoteconfig.model.gamification.GamificationWelcomeResponse
import kotlinx.collections.immutable.toImmutableList
import app.content.model.GamificationAllBadges
import app.content.model.GamificationCongratulations
import app.content.model.GamificationConfiguration
import app.content.model.GamificationWelcome
import app.content.model.Mystery
import app.content.model.Notification
import app.content.model.ReadBetweenTime
import app.content.model.ReadCategoryDifferent
import app.content.model.ReadCategorySingle
import app.content.model.ReadConsecutiveDays
import app.content.model.ReadCount
import app.content.model.ReadInMonth
import app.content.model.ReadInWeekend
import app.content.model.Scroll
import app.remoteconfig.ConfigValueReader
import timber.log.Timber

/**
 * Turns raw remote config values into the app's gamification model, using remoteStorage both for
 * raw value lookup and for its dataStore JSON parser.
 */
class GamificationLoader(
    val remoteStorage: ConfigValueReader
) : Builder<GamificationConfiguration>() {

    /**
     * The params argument is Unit and is not used. The enabled flag and the four sections are all
     * read on every call, so a disabled flag still parses every JSON key.
     */
    override fun build(params: Unit): GamificationConfiguration {
        // Read on its own and passed straight to the result; none of the parsing below depends on
        // it.
        val isEnabled = remoteStorage.getBoolean("gamification_is_enabled")

        // Badges
        val badgeList = buildList {
            // The badges come from a single key that holds a JSON array of badge entries, each
            // tagged by a type string.
            val key = "gamification_badges"
            val json = remoteStorage.getString(key)
            // The raw JSON for each key is logged at debug level before parsing, so a bad value
            // can be seen in the logs next to the error below.
            Timber.d("JSON=$json")
            // A parse failure is caught here rather than passed up to the caller. A null value,
            // whether from a failure or returned by the parser, skips the forEach and leaves the
            // badge list empty.
            val value = runCatching {
                remoteStorage.dataStore.fromJson<List<GamificationBadgeResponse>>(json, BadgeListResponseType().type)
            }.getOrElse {
                // The logged error names both the key and the raw value. The same message pattern
                // is used for all four keys.
                Timber.e(ConfigParseException("Error parsing JSON from Remote Config with key=$key and value $json"))
                null
            }
            // Each entry is mapped on its own, inside its own runCatching, so one bad entry cannot
            // drop the entries around it.
            value?.forEach { response ->
                // Unknown types, missing fields and unparsable amounts are skipped
                val badge = runCatching {
                    // Every badge type gets id and title unchanged, while emoji, description and
                    // congratulationMessage fall back to empty strings. Each type checks only the
                    // extra fields it needs: "notification" and "mystery" need none,
                    // "read_between_time" needs start and end, "scroll" needs source,
                    // "read_category_single" needs amount and category, and the others need
                    // amount. Any exception in a branch, such as from toInt(), becomes null
                    // through getOrNull. For example, the array [read_count with amount 5, scroll
                    // without source, type "foo"] yields a single ReadCount with amount 5.
                    when (response.type) {
                        "read_between_time" -> if (response.start == null || response.end == null) null
                        else ReadBetweenTime(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty(),
                            start = response.start!!,
                            end = response.end!!
                        )

                        "scroll" -> if (response.source == null) null
                        else Scroll(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty(),
                            source = response.source!!
                        )

                        "read_category_single" -> if (response.amount == null || response.category == null) null
                        else ReadCategorySingle(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty(),
                            amount = response.amount!!.toInt(),
                            category = response.category!!
                        )

                        "read_count" -> if (response.amount == null) null
                        else ReadCount(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty(),
                            amount = response.amount!!.toInt()
                        )

                        "read_category_different" -> if (response.amount == null) null
                        else ReadCategoryDifferent(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty(),
                            amount = response.amount!!.toInt()
                        )

                        "read_in_month" -> if (response.amount == null) null
                        else ReadInMonth(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty(),
                            amount = response.amount!!.toInt()
                        )

                        "notification" -> Notification(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty()
                        )

                        "read_consecutive_days" -> if (response.amount == null) null
                        else ReadConsecutiveDays(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty(),
                            amount = response.amount!!.toInt()
                        )

                        "mystery" -> Mystery(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty()

                        )

                        "read_in_weekend" -> if (response.amount == null) null
                        else ReadInWeekend(
                            id = response.id,
                            title = response.title,
                            emoji = response.emoji.orEmpty(),
                            description = response.description.orEmpty(),
                            congratulationMessage = response.congratulationMessage.orEmpty(),
                            amount = response.amount!!.toInt()
                        )

                        else -> null
                    }
                }.getOrNull()
                // Only entries that were built are added, in the same order as the JSON array.
                // Entries that share an id are all kept, because nothing here removes duplicates.
                badge?.let {
                    add(it)
                }
            }
        }

        // Welcome
        val welcome = run {
            // The welcome section is one JSON object. It has the same parse-and-log handling as
            // the badges, but its result is a nullable object rather than a list.
            val key = "gamification_welcome"
            val json = remoteStorage.getString(key)
            Timber.d("JSON=$json")
            val value = runCatching {
                remoteStorage.dataStore.fromJson<GamificationWelcomeResponse>(json, WelcomeResponseType().type)
            }.getOrElse {
                Timber.e(ConfigParseException("Error parsing JSON from Remote Config with key=$key and value $json"))
                null
            }
            // The fields are copied one to one, with no defaults or checks like those used for
            // badges. The whole section is null only when parsing failed or returned null.
            value?.let { response ->
                GamificationWelcome(
                    imageUrl = response.imageUrl,
                    title = response.title,
                    message = response.message,
                    buttonLabel = response.buttonLabel
                )
            }
        }

        // Congratulations
        val congratulations = run {
            // The congratulations section follows the same single-object pattern as welcome, with
            // its own key and TypeToken.
            val key = "gamification_congratulations"
            val json = remoteStorage.getString(key)
            Timber.d("JSON=$json")
            val value = runCatching {
                remoteStorage.dataStore.fromJson<GamificationCongratulationsResponse>(json, CongratulationsResponseType().type)
            }.getOrElse {
                Timber.e(ConfigParseException("Error parsing JSON from Remote Config with key=$key and value $json"))
                null
            }
            // The imageUrl, buttonLabel and titlePrefix fields are copied unchanged. A parse
            // failure makes the whole section null rather than filling in defaults.
            value?.let { response ->
                GamificationCongratulations(
                    imageUrl = response.imageUrl,
                    buttonLabel = response.buttonLabel,
                    titlePrefix = response.titlePrefix
                )
            }
        }

        // All Badges
        val allBadges = run {
            // The all-badges screen settings are a single JSON object, parsed the same way as
            // welcome and congratulations.
            val key = "gamification_all_badges"
            val json = remoteStorage.getString(key)
            Timber.d("JSON=$json")
            val value = runCatching {
                remoteStorage.dataStore.fromJson<GamificationAllBadgesResponse>(json, AllBadgesResponseType().type)
            }.getOrElse {
                Timber.e(ConfigParseException("Error parsing JSON from Remote Config with key=$key and value $json"))
                null
            }
            // All six fields are copied one to one into GamificationAllBadges, and the section is
            // null when no response was parsed.
            value?.let { response ->
                GamificationAllBadges(
                    imageUrl = response.imageUrl,
                    achievedBadgeUrl = response.achievedBadgeUrl,
                    notStartedBadgeUrl = response.notStartedBadgeUrl,
                    title = response.title,
                    description = response.description,
                    notStartedLabel = response.notStartedLabel
                )
            }
        }

        // The mutable badge list is turned into an immutable list here. Welcome, congratulations
        // and allBadges can each be null on their own, so consumers must handle any of them being
        // missing.
        return GamificationConfiguration(
            isEnabled = isEnabled,
            badges = badgeList.toImmutableList(),
            welcome = welcome,
            congratulations = congratulations,
            allBadges = allBadges
        )
    }

    /**
     * Subclassing TypeToken captures the full generic type at runtime, which lets the dataStore
     * know the target type for fromJson.
     */
    class WelcomeResponseType : TypeToken<GamificationWelcomeResponse>()
    class CongratulationsResponseType : TypeToken<GamificationCongratulationsResponse>()
    class AllBadgesResponseType : TypeToken<GamificationAllBadgesResponse>()
    /**
     * This subclass is needed most for the badge list: because of type erasure, a plain List type
     * would lose the GamificationBadgeResponse element type, and the parsed elements would not be
     * badge responses.
     */
    class BadgeListResponseType : TypeToken<List<GamificationBadgeResponse>>()

}
