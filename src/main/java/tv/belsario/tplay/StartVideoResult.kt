/*
 * Holds the result of starting a video: Success names where it plays, and Failure wraps a
 * StartVideoError.
 */
package tv.belsario.tplay

sealed class StartVideoResult {
    data class Success(val destination: Destination) : StartVideoResult()
    data class Failure(val error: StartVideoError) : StartVideoResult()
    
    enum class Destination {
        TV,
        MOBILE
    }
}
