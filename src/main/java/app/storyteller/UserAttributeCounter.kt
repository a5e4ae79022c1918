package app.storyteller

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes

/** Counts the non-empty formatted custom attributes of the user. */
internal class UserAttributeCounter(
    private val userAttributes: StorytellerUserAttributes,
) {

    /**
     * Empty strings are not counted; an empty attribute collection gives zero.
     */
    fun countCustomAttributes(): Int {
        val customAttributes = userAttributes.formattedCustomAttributesForEvents
        return customAttributes.filter {
            it.isNotEmpty()
        }.size
    }
}
