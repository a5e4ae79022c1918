package com.torsano.domain.entities

import androidx.annotation.Keep

/**
 * Emitted by the SDK in case of an error that the developer should be aware of
 *
 * **InitializationError**: Something is wrong with current SDK initialisation
 * **InvalidUserError**: User id is invalid
 * **ContentNotFoundError**: Content could not be loaded with the given parameters
 * **InvalidDeepLinkError**: The deep link used was invalid and content cannot be opened
 * **InvalidAPIKeyError**: A wrong API key was used
 *
 */
@Keep
sealed class StorytellerError(
    message: String,
    cause: Exception? = null
): Exception(message, cause) {
    /**
     * Each subclass passes its cause up to Exception, so getCause() and stack traces chain to the
     * underlying failure; the override only exposes it as a typed property.
     */
    @Keep
    data class InitializationError(override val cause: Exception? = null) : StorytellerError("Storyteller initialization error. Cannot initialise.", cause)
    @Keep
    data class InvalidAPIKeyError(override val cause: Exception? = null) : StorytellerError("Storyteller initialization error. Ensure the correct API key is used,", cause)
    /**
     * A singleton with no cause, so every report of this error is the same instance and compares
     * equal.
     */
    @Keep
    object InvalidUserError : StorytellerError("User id is not valid. Ensure the API key is correct.")
    @Keep
    object ContentNotFoundError : StorytellerError("Unable to load content for user. Ensure the API key is correct.")
    /**
     * The link is interpolated into the message, so a null link reads as "null" in the text.
     */
    @Keep
    data class InvalidDeepLinkError(val link: String?) : StorytellerError("Unable to open content. Ensure $link is a valid Storyteller deep link")
    @Keep
    data class NetworkError(override val cause: Exception? = null) : StorytellerError("Problem with getting the data from network. ", cause)
    @Keep
    data class JSONParseError(override val cause: Exception? = null) : StorytellerError("Storyteller initialization error. Problem with parsing settings", cause)
    @Keep
    data class NetworkTimeoutError(override val cause: Exception? = null) : StorytellerError("Storyteller initialization error. Ensure the device has access to network.", cause)
    /**
     * Unlike the others, the cause here is required and non-null, so this error always carries the
     * underlying exception.
     */
    @Keep
    data class VideoInitializationError(override val cause: Exception) : StorytellerError("Unable to initialize exo-player. Too many encoders in use", cause)
    @Keep
    data class SheetIdError(override val cause: Exception? = null) : StorytellerError("The sheet id is not valid", cause)
    @Keep
    data class OperationNotOnMainThreadError(override val cause: Exception? = null) : StorytellerError("This operation should be run on the main thread", cause)
    @Keep
    data class SettingsError(override val cause: Exception? = null) : StorytellerError("Unable to load settings. Please check connection and try again", cause)
    @Keep
    data class GenericError(override val cause: Exception? = null) : StorytellerError("Unclassified Storyteller exception", cause)
    /**
     * The message omits the id, so callers needing it must recover it from the cause or their own
     * context.
     */
    @Keep
    data class ListDoesNotHaveStoryWithIdError(override val cause: Exception? = null) : StorytellerError("List does not have story with id", cause)
    @Keep
    data class CollectionDoesNotHaveClipWithIdError(override val cause: Exception? = null) : StorytellerError("Collection does not have clip with id", cause)
}
