package app.page.loading

import android.os.Parcel
import android.os.Parcelable

/**
 * The page store query of a clips player: the clips collection it plays, the category it opened
 * on and the categories it may move through, and whether it opened on a followed category.
 * QuizQuestionParcelCreator reads it back in the order [writeToParcel] writes it.
 */
data class ClipsScope(
    val categories: List<String>?,
    val isFollowingCategory: Boolean,
    val collectionId: String?,
    val categoryId: String?
) : Query(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipsScope> = QuizQuestionParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(collectionId)
        out.writeString(categoryId)
        out.writeStringList(categories)
        out.writeInt(if (isFollowingCategory) 1 else 0)
    }
}
