package app.search

import android.os.Parcelable
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.parcelize.Parcelize

/**
 * Arguments for creating a new SearchFragment
 */
@Parcelize
class SearchArgs(
    val story: Story,
    val position: Int,
    val page: Page,
    val pageIndex: Int,
    val categories: List<String>,
    val showCategories: Boolean
) : Parcelable
