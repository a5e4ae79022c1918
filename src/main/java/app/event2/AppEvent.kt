/*
 * Sealed hierarchy of app events, so a when over AppEvent can be exhaustive without an else
 * branch; data-free states are singletons, and the rest carry a URL, an error or a message.
 */
package app.event2

sealed class AppEvent {
    object Idle : AppEvent()
    object Dismissed : AppEvent()
    data class AdLoadFinished(val url: String?) : AppEvent()
    data class AdLoadStarted(val url: String?) : AppEvent()
    data class AdLoadFailed(val error: Throwable?) : AppEvent()
    /**
     * Nested sealed group, so picture and video events can be matched apart from the other events.
     */
    sealed class MediaEvent : AppEvent() {
        data class Picture(val url: String) : MediaEvent()
        data class Video(val url: String) : MediaEvent()
    }
    data class DebugLog(val message: String) : AppEvent()
}
