package app.page.loading

import android.os.Parcel
import android.os.Parcelable
import app.search.CategoryModel
import app.search.SearchFilter

/**
 * The page store query of a stories player opened from a search or a category list: the search
 * input its stories come from. Ads of such a player start muted.
 */
data class AdScopeId(val searchInput: CategoryModel?) : Query(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (searchInput == null) 0 else 1)
        searchInput?.let {
            out.writeString(it.title)
            out.writeParcelable(it.filter, flags)
            out.writeInt(if (it.isFeedEnabled) 1 else 0)
            out.writeString(it.id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdScopeId> = object : Parcelable.Creator<AdScopeId> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): AdScopeId {
                if (parcel.readInt() == 0) return AdScopeId(null)
                val title = parcel.readString().orEmpty()
                val filter = parcel.readParcelable<SearchFilter>(SearchFilter::class.java.classLoader) ?: SearchFilter()
                val isFeedEnabled = parcel.readInt() != 0
                val id = parcel.readString()
                return AdScopeId(CategoryModel(title, filter, isFeedEnabled, id))
            }

            override fun newArray(size: Int): Array<AdScopeId?> = arrayOfNulls(size)
        }
    }
}
