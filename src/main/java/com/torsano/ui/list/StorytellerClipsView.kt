/*
 * Shared base for clip views. Assigning configuration replaces dataModel with a fresh
 * StorytellerClipsDataModel, which subclasses read as Compose state in Content, so the view
 * recomposes. searchInput mirrors its value into the inherited searchInputState in the same way.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.search.CategoryModel
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle

@Keep
abstract class StorytellerClipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StorytellerListView(context, attrs, defStyleAttr) {
    /**
     * Carries no fields, so all instances compare equal.
     */
    class ListConfiguration : ViewConfiguration2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ListConfiguration
        }

        // Same value for every instance, matching equals.
        override fun hashCode(): Int {
            return ListConfiguration::class.java.hashCode()
        }

        override fun toString(): String =
            "ListConfiguration(theme=null, uiStyle=null, displayLimit=0, cellType=null, offset=0, context=null, collection=null)"
    }

    override var configuration: ViewConfiguration2? = null
        set(value) {
            // Built before the field is stored. Even a null configuration yields a model, so any
            // assignment replaces the placeholder. Only collection depends on the value: it is
            // null for a ListConfiguration and a string otherwise, and every other field is fixed.
            dataModel.value = StorytellerClipsDataModel(
                collection = if (value is ListConfiguration) null else "",
                theme = null,
                uiStyle = StorytellerListViewStyle.AUTO,
                displayLimit = 0,
                cellType = StorytellerListViewCellType.SQUARE,
                offset = 0,
                context = null
            )
            field = value
        }

    /**
     * Null until configuration is first assigned, and subclasses show their placeholder during
     * that time.
     */
    val dataModel: MutableState<StorytellerClipsDataModel?> = mutableStateOf(null)

    var searchInput: CategoryModel? = null
        set(value) {
            field = value
            // Written to Compose state so that composables reading searchInputState recompose; the
            // backing field keeps a plain copy that can be read back.
            searchInputState.value = value
        }
}
