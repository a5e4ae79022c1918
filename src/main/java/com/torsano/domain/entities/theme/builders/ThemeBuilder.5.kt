package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable
import serializers.ColorSerializer

@Serializable
class ThemeBuilder(
    val tiles: TilesBuilder,

    ) {


      
/**
 * HomeBuilder is nested in ThemeBuilder, so it is referred to as ThemeBuilder.HomeBuilder.
 */
@Serializable
class HomeBuilder {
    /**
     * Each property defaults to null, so a theme can leave any field unset.
     */
    @Serializable
    class SingletonTitleBuilder (
        var font: StorytellerResource.StorytellerFont? = null,
        var textSize :Int? = null,
        var lineHeight  :Int? = null,
        var textCase:TextCaseTheme? = null,
        @Serializable(with = ColorSerializer::class)
        var textColor  :Int? = null
    )

    @Serializable
    class TitleTextBuilder (
        var font: StorytellerResource.StorytellerFont? = null,
        var textSize :Int? = null,
        var lineHeight  :Int? = null,
        var textCase:TextCaseTheme? = null,
        @Serializable(with = ColorSerializer::class)
        var textColor  :Int? = null
    )
}

 

}
