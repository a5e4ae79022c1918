/*
 * A category predicate that returns false for every category; FALSE_PREDICATE supplies a shared
 * instance.
 */
package resources

import com.torsano.domain.entities.StorytellerCategory

internal class NoCategoryFilter : (StorytellerCategory) -> Boolean {
    override fun invoke(category: StorytellerCategory): Boolean = false

    internal companion object {
        @JvmField
        val FALSE_PREDICATE = NoCategoryFilter()
    }
}
