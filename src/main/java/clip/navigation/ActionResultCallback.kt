package clip.navigation

/**
 * Callback that receives a boolean result of a clips screen action (its users pass true or false).
 */
fun interface ActionResultCallback {
    operator fun invoke(value: Boolean)
}
