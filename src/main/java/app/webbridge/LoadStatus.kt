package app.webbridge

import java.util.Locale

/** MRAID ad states; stateName() gives the name the page sees ("loading", "default", ...). */
enum class LoadStatus {
    LOADING,
    DEFAULT,
    EXPANDED,
    RESIZED,
    HIDDEN;

    fun stateName(): String = name.lowercase(Locale.ROOT)
}
