/*
 * Models a theme-and-behavior settings payload as a tree of serializable data classes, each
 * property given a default so a key missing from the input decodes to that default, mostly null.
 * Light and Dark share one shape, Behavior holds feature toggles and copy, and Tiles is reused by
 * Behavior and Appearance. Callers read the computed properties at the bottom, which walk the
 * nullable chain behavior.player and turn missing values into concrete defaults.
 */
package com.torsano.data.settings.theme

import app.settings.entities.ActionType
import com.torsano.remote.dtos.ActionDto
import kotlinx.serialization.Serializable

@Serializable
data class SettingsTheme(
    val behavior: Behavior? = null,
    val light: Light? = null,
    val dark: Dark? = null,
    val appearance: Appearance? = null
) {
    /**
     * Inside Behavior the name Following resolves to the nested Behavior.Following, not the outer
     * SettingsTheme.Following used by Light and Dark, while Tiles here is the shared outer type.
     */
    @Serializable
    data class Behavior(
        val following: Following? = null,
        val reloading: Reloading? = null,
        val player: Player? = null,
        val tiles: Tiles? = null
    ) {
        @Serializable
        data class FollowableCategoryLimit(
            val showFollowButton: Boolean? = null,
            val dialogCopy: String? = null,
            val dialogAction: ActionDto? = null
        )

        /**
         * An absent followableCategoryLimits decodes to null rather than an empty map, so readers
         * must handle both.
         */
        @Serializable
        data class Following(
            val emptyState: EmptyState? = null,
            val feedTitles: FeedTitles? = null,
            val followableCategoryLimits: Map<String, FollowableCategoryLimit>? = null
        ) {
            @Serializable
            data class EmptyState(
                val title: String? = null,
                val subTitle: String? = null,
                val action: EmptyAction? = null
            ) {
                @Serializable
                data class EmptyAction(
                    val url: String? = null,
                    val text: String? = null,
                    val playStoreBundleId: String? = null,
                    val type: ActionType? = null,
                    val sheetId: String? = null,
                    val sheetHeight: Int? = null,
                    val sheetTitle: String? = null
                )
            }

            @Serializable
            data class FeedTitles(
                val forYou: String? = null,
                val following: String? = null
            )
        }

        @Serializable
        data class Reloading(
            val reloadOnExit: Boolean? = null,
            val reloadOnForeground: Boolean? = null
        )

        @Serializable
        data class Player(
            val followableCategoryIcons: FollowableCategoryIcons? = null,
            val showEyebrow: Boolean? = null,
            val showMuteToggle: Boolean? = null,
            val defaultMuteState: DefaultMuteState? = null,
            val persistMuteState: Boolean? = null,
            val clipsActionButtonCompactSize: Boolean = false,
            val storiesActionButtonCompactSize: Boolean = false,
            val clips: Clips? = null,
        ) {
            @Serializable
            data class FollowableCategoryIcons(
                val unfollowed: String? = null,
                val followed: String? = null
            )

            @Serializable
            data class DefaultMuteState(
                val clips: String? = null,
                val stories: String? = null
            )

            @Serializable
            data class Clips(
                val showLikeCount: Boolean? = null,
                val showShareCount: Boolean? = null
            )
        }

    }

    @Serializable
    data class Appearance(
        val tiles: Tiles? = null
    )

    /**
     * Following here is the outer SettingsTheme.Following, which carries only an empty-state icon.
     */
    @Serializable
    data class Light(
        val following: Following? = null,
        val categoryScreen: StorytellerCategoryScreen? = null
    ) {
        @Serializable
        data class StorytellerCategoryScreen(
            val followIcons: FollowIcons? = null
        ) {
            @Serializable
            data class FollowIcons(
                val unfollowed: String? = null,
                val followed: String? = null
            )
        }
    }

    /**
     * Dark mirrors Light field for field, but its nested classes are distinct types, so values
     * can't be assigned from one to the other.
     */
    @Serializable
    data class Dark(
        val following: Following? = null,
        val categoryScreen: StorytellerCategoryScreen? = null
    ) {
        @Serializable
        data class StorytellerCategoryScreen(
            val followIcons: FollowIcons? = null
        ) {
            @Serializable
            data class FollowIcons(
                val unfollowed: String? = null,
                val followed: String? = null
            )
        }
    }

    @Serializable
    data class Following(
        val emptyState: EmptyState? = null
    ) {
        @Serializable
        data class EmptyState(
            val icon: String? = null
        )
    }

    @Serializable
    data class Tiles(
        val title: Title? = null,
        val rectangularTile: RectangularTile? = null,
    ) {
        @Serializable
        data class RectangularTile(
            val eyebrow: Eyebrow? = null
        ) {
            @Serializable
            data class Eyebrow(
                val show: Boolean? = null,
                val textSize: Int? = null,
                val lineHeight: Int? = null,
                val textColor: String? = null
            )
        }

        /**
         * show defaults to true, so a Title object without the key counts as shown, while a
         * missing Title object leaves tiles.title null.
         */
        @Serializable
        data class Title(
            val show: Boolean? = true
        )
    }

    /**
     * Returns the first MuteMode entry whose id equals the configured clips string, and SOUND_ON
     * when no entry's id equals it.
     */
    val clipsDefaultMuteMode get() = MuteMode.entries.find { it.id == behavior?.player?.defaultMuteState?.clips } ?: MuteMode.SOUND_ON
    /**
     * Same lookup for the stories string, falling back to RESPECT_DEVICE_SILENT_TOGGLE.
     */
    val storiesDefaultMuteMode get() = MuteMode.entries.find { it.id == behavior?.player?.defaultMuteState?.stories } ?: MuteMode.RESPECT_DEVICE_SILENT_TOGGLE
    /**
     * Comparing with true turns null anywhere in the chain into false, so behavior = null and
     * showEyebrow = null both give false. The two properties below work the same way.
     */
    val isShowEyebrow get() = behavior?.player?.showEyebrow == true
    val isPersistMuteState get() = behavior?.player?.persistMuteState == true
    val isShowMuteToggle get() = behavior?.player?.showMuteToggle == true
}
