/*
 * Holds one article's id, publisher, URL and provider, plus optional title, branding and category
 * fields, and makes it Parcelable so it can travel in an Android Parcel. writeToParcel and the
 * Parcel constructor must handle all eight fields in the same order, because Parcel strings are
 * read back by position.
 */
package app.article

import android.os.Parcel
import android.os.Parcelable

data class ArticleModel(
    val id: String,
    val publisher: String,
    val url: String,
    val provider: String,
    val title: String?,
    val branding: String?,
    val categoryName: String?,
    val categoryId: String?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(publisher)
        dest.writeString(url)
        dest.writeString(provider)
        dest.writeString(title)
        dest.writeString(branding)
        dest.writeString(categoryName)
        dest.writeString(categoryId)
    }

    /**
     * Reads fields in the order writeToParcel wrote them; the first four are non-null properties,
     * so a null read there throws from !!, while the last four accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    companion object CREATOR : Parcelable.Creator<ArticleModel> {
        override fun createFromParcel(parcel: Parcel): ArticleModel = ArticleModel(parcel)

        // Returns a null-filled array, as the Creator contract expects.
        override fun newArray(size: Int): Array<ArticleModel?> = arrayOfNulls(size)
    }
}
