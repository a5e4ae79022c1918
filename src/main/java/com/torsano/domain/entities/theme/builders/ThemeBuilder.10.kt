package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

// The search and lists fields of ThemeBuilder and its primitives, search and search text builders.
// Declared elsewhere in this class and used here:
//   class ListsBuilder
//   abstract class StorytellerResource
@Serializable
class ThemeBuilder {
    @Serializable
    class PrimitivesBuilder {
        var cornerRadius: Int? = null
    }

    /**
     * Created once and never reassigned, so callers configure search by mutating this instance; a
     * null property inside means the value is left unset rather than cleared.
     */
    val search: SearchBuilder = SearchBuilder()
    val lists: ListsBuilder = ListsBuilder()

    @Serializable
    class SearchBuilder {
        @Serializable
        class SearchTextBuilder {
            /**
             * Every text property is nullable with a null default, so an unset field stays
             * distinguishable from an explicit value.
             */
            var font: StorytellerResource.StorytellerFont? = null
            var textSize: Int? = null
            var lineHeight: Int? = null
            var textCase: TextCaseTheme? = null
        }

        var backIcon: StorytellerResource.StorytellerDrawable? = null
        // Heading styling is nested here rather than flattened, so its font, size and case travel
        // together.
        val heading: SearchTextBuilder = SearchTextBuilder()
    }
}
