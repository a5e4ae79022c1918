/*
 * Wraps a single group entity in its own type.
 */
package storyteller

data class StorytellerGroupEntityWrapper(
    val entity: StorytellerGroupEntity
)
