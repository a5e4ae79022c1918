/*
 * Base for story list views. It holds a Compose state dataModel that subclasses read in Content,
 * and a searchInput mirrored into searchInputState. Assigning configuration builds a fresh
 * StorytellerStoriesDataModel from fixed values, republishes searchInput, then publishes the
 * model. Subclasses then move from their loading screen to the list.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.runtime.mutableStateOf
import app.search.CategoryModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle

@Keep
abstract class StorytellerStoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StorytellerListView(context, attrs, defStyleAttr) {

    class ListConfiguration : ViewConfiguration2() {
        override fun equals(other: Any?): Boolean {
            // no custom fields => compare by class
            return other is ListConfiguration
        }

        /**
         * Same value for every instance, matching equals.
         */
        override fun hashCode(): Int {
            return ListConfiguration::class.java.hashCode()
        }

        /**
         * Returns a constant string; it reads no state of the instance.
         */
        override fun toString(): String =
            "ListConfiguration(theme=null, uiStyle=null, displayLimit=0, cellType=null, offset=0, context=null, categories=null)"
    }

    /**
     * Each assignment, null included, creates a model with categories, theme and context null,
     * displayLimit and offset 0, AUTO style and SQUARE cells. The assigned value is stored only
     * after the model is published.
     */
    override var configuration: ViewConfiguration2? = null
        set(configuration) {
        val dataModel = StorytellerStoriesDataModel(
            categories = null,
            theme = null,
            uiStyle = StorytellerListViewStyle.AUTO,
            displayLimit = 0,
            cellType = StorytellerListViewCellType.SQUARE,
            offset = 0,
            context = null
        )
        // Re-publish the current search input before the new data model.
        searchInput?.let { searchInput = it }
        // Writing this mutable state recomposes Content in subclasses, which leave the loading
        // screen once the value is non-null.
        this.dataModel.value = dataModel
        field = configuration
    }

    /**
     * Every assignment, even of the same value, writes searchInputState, which the row view passes
     * to its list as categoryModel.
     */
    var searchInput: CategoryModel? = null
        set(value) {
            field = value
            searchInputState.value = value
        }

    /**
     * Null until configuration is first assigned; while it is null, subclasses show LoadingScreen.
     */
    val dataModel = mutableStateOf<StorytellerStoriesDataModel?>(null)
}
