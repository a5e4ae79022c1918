/*
 * Key naming a clip collection, refined by type, optional category and an activity hash; as a data
 * class, equal fields mean equal keys.
 */
package app.branetra

data class ClipKey(
    val collection: String,
    val type: ClipType = ClipType.DefaultType,
    val categoryId: String? = null,
    val hashCodeActivity: Int = 0
) {
    /**
     * Empty companion lets other code attach extension functions to ClipKey.Companion.
     */
    companion object {}

    /**
     * The value string is lowercase, while toString returns a capitalized label.
     */
    sealed class ClipType(val value: String) {
        data object ForYouType : ClipType("forYou") {
            override fun toString(): String = "ForYou"
        }

        data object FollowingType: ClipType("following") {
            override fun toString(): String = "Following"
        }

        data object DefaultType : ClipType("default") {
            override fun toString(): String = "Default"
        }
    }
}
