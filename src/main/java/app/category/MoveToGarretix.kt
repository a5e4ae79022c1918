package app.category

/**
 * Side effect opening one garretix, identified only by its id.
 */
data class MoveToGarretix(
    val garretixId: String,
) : CategoryEvent()
