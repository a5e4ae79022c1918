/*
 * Models the library's failures as one closed exception hierarchy. Each subtype fixes the
 * user-facing message passed to Exception, and most also take an optional underlying exception as
 * the cause. Callers can therefore branch exhaustively with a when over Error and still reach the
 * original failure.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

/**
 * Keep stops R8 or ProGuard from removing or renaming these classes, so their names stay stable
 * for code outside the library.
 */
@Keep
sealed class Error(clientMessage: String, cause: Exception? = null) : Exception(clientMessage, cause) {

    /**
     * As a data class, two instances are equal only when their causes are equal.
     */
    @Keep
    data class InvalidAPIKeyError(override val cause: Exception? = null) : Error(
        "Storyteller initialization error. Ensure the correct API key is used,", cause
    )

    @Keep
    data class NetworkTimeoutError(override val cause: Exception? = null) : Error(
        "Storyteller initialization error. Ensure the device has access to network.", cause
    )

    @Keep
    data class StorytellerError(override val cause: Exception? = null) : Error(
        "Unclassified Storyteller exception", cause
    )

    @Keep
    data class JSONParseError(override val cause: Exception? = null) : Error(
        "Storyteller initialization error. Problem with parsing settings", cause
    )
    
    /**
     * Declared as an object with no cause, so every report of this error is the same instance,
     * matched with is or ==.
     */
    @Keep
    object InvalidUserError : Error(
        "User id is not valid. Ensure the API key is correct."
    )

    @Keep
    object ContentNotFoundError : Error(
        "Unable to load content for user. Ensure the API key is correct."
    )

    @Keep
    data class InitiailizationError(override val cause: Exception? = null) : Error(
        "Storyteller initialization error. Cannot initialise.", cause
    )

    @Keep
    data class SettingsError(override val cause: Exception? = null) : Error(
        "Unable to load settings. Please check connection and try again", cause
    )


    @Keep
    data class CollectionDoesNotHaveClipWithIdError(override val cause: Exception? = null) :
        Error("Collection does not have clip with id", cause)

    @Keep
    data class ListDoesNotHaveStoryWithIdError(override val cause: Exception? = null) :
        Error("List does not have story with id", cause)

    /**
     * The link goes into the message by string interpolation, so a null link appears as the text
     * null.
     */
    @Keep
    data class InvalidDeepLinkError(val link: String?) :
        Error("Unable to open content. Ensure $link is a valid Storyteller deep link")

    @Keep
    data class NetworkError(override val cause: Exception? = null) :
        Error("Problem with getting the data from network. ", cause)

    @Keep
    data class OperationNotOnMainThreadError(override val cause: Exception? = null) :
        Error("This operation should be run on the main thread", cause)

    @Keep
    data class SheetIdError(override val cause: Exception? = null) :
        Error("The sheet id is not valid", cause)

    /**
     * Unlike the other data classes here, the cause is required and non-null.
     */
    @Keep
    data class VideoInitializationError(override val cause: Exception) : Error("Unable to initialize exo-player. Too many encoders in use", cause)
}
