/*
 * Creates a mutable state seeded with the clips state's initial category, or with defaultCategory
 * when the clips state or its category is null.
 */
package clip.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState

class InitialCategoryProvider(
    val clipsState: StorytellerEmbeddedClipsState?,
    val defaultCategory: String?
) : Function0<MutableState<String?>> {
    override fun invoke(): MutableState<String?> {
        return mutableStateOf(clipsState?.initialCategory ?: defaultCategory)
    }
}
