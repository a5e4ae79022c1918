package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.IntSerializer

/**
 * Encoding this object reads every property, so stories, manage and categories must be assigned
 * first. Reading an unassigned lateinit property throws. Because those three have no default
 * value, decoding also treats them as required fields in the input. The other nested builders are
 * created up front and are always present.
 */
@Serializable
class ThemeBuilder {
    /**
     * An empty companion exists so that extension functions can be declared as
     * ThemeBuilder.Companion members and called on the class name.
     */
    companion object

    /**
     * Options to customize Storyteller typeface.
     */
    var font: StorytellerResource.StorytellerFont? = null

    /**
     * Theme configuration options for the primitive components.
     */
    val primitives: PrimitivesBuilder = PrimitivesBuilder()

    /**
     * Theme configuration options for the list screen.
     */
    val lists: ListsBuilder = ListsBuilder()

    /**
     * Theme configuration options for the story page.
     */
    lateinit var stories: StoriesBuilder

    /**
     * Theme configuration options for the manage screen.
     */
    lateinit var manage: ManageBuilder

    /**
     * Theme configuration options for the home components.
     */
    val home: HomeBuilder = HomeBuilder()

    /**
     * Theme configuration options for the categories components.
     */
    lateinit var categories: CategoriesBuilder

    /**
     * Theme configuration options for tile popup presentations.
     */
    val tiles: TilesBuilder = TilesBuilder()

    /**
     * Theme configuration options to control Storyteller search capabilities.
     */
    val search: SearchBuilder = SearchBuilder()

    /**
     * Configuration options to manage lists Screen components.
     */
    @Serializable
    class ListsBuilder {
        // Same purpose as the outer companion: a target for companion extensions.
        companion object
        
        // Every field defaults to null, so an unset value stays distinguishable from zero. With
        // default settings, nulls are omitted when encoding and may be absent when decoding.
        @Serializable
        class GridBuilder {
            /**
             * Target for companion extensions.
             */
            companion object
            
            /**
             * Spacing in between the tiles horizontally.
             */
            var tileSpacing: Int? = null

            /**
             * Number of columns for the list screen grid.
             */
            var columns: Int? = null

            /**
             * Top inset for the grid.
             */
            var topInset: Int? = null

            /**
             * Bottom inset for the grid.
             */
            var bottomInset: Int? = null
        }

        // All fields are nullable with null defaults, so any of them may be absent from serialized
        // input.
        @Serializable
        class RowBuilder {
            /**
             * Target for companion extensions.
             */
            companion object

            /**
             * Spacing between each tile in the row.
             */
            var tileSpacing: Int? = null

            /**
             * Start margin for the row.
             */
            var startInset: Int? = null

            /**
             * End margin for the row.
             */
            var endInset: Int? = null
        }

        /**
         * Options to customize grid components.
         */
        val grid: GridBuilder = GridBuilder()

        /**
         * Options to customize row components.
         */
        val row: RowBuilder = RowBuilder()

        /**
         * Options to customize the list title text.
         */
        val title: TitleTextBuilder = TitleTextBuilder()

        /**
         * Base color for list background.
         */
        @Serializable(with = IntSerializer::class)
        var backgroundColor: Int? = null

        /**
         * Determines animations with reordering tiles.
         */
        var animateTilesOnReorder: Boolean? = null

        /**
         * Determines if players can open from the list.
         */
        var enablePlayerOpen: Boolean? = null
    }
}
