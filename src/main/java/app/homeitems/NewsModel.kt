/*
 * Bundles the news content and its four control buttons into one Parcelable so they travel
 * together. writeToParcel hands off to each part's own writeToParcel in a fixed sequence: content,
 * sponsored, previous, next, then the refresh-typed button. NewsModelCreator calls each part's
 * CREATOR in that same sequence. The parcel holds no field tags, so reordering either side makes
 * every later read consume bytes meant for a different type.
 */
package app.homeitems

import android.os.Parcel
import android.os.Parcelable
import app.homeitems.HomeItem2.NewsContent
import app.homeitems.HomeItem2.NewsContentNextButton
import app.homeitems.HomeItem2.NewsContentPreviousButton
import app.homeitems.HomeItem2.NewsContentRefreshButton
import app.homeitems.HomeItem2.NewsContentSponsoredButton

data class NewsModel(val content: NewsContent, val newsSponsoredButton: NewsContentSponsoredButton, val previousButton: NewsContentPreviousButton, val nextButton: NewsContentNextButton, val zalmeBexButton: NewsContentRefreshButton) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        return with(receiver = out){
            content.writeToParcel(out,flags)
            newsSponsoredButton.writeToParcel(out,flags)
            previousButton.writeToParcel(out,flags)
            nextButton.writeToParcel(out,flags)
            zalmeBexButton.writeToParcel(out,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsModel> = NewsModelCreator()
    }

    class NewsModelCreator : Parcelable.Creator<NewsModel>{
        override fun createFromParcel(parcel: Parcel): NewsModel {
           return with(receiver = parcel){
                // All reads advance one shared cursor in the parcel, so each CREATOR must consume
                // exactly the bytes its writeToParcel produced or the next read starts misaligned.
                val content = NewsContent.CREATOR.createFromParcel(parcel)
                val newsSponsoredButton = NewsContentSponsoredButton.CREATOR.createFromParcel(parcel)
                val previousButton = NewsContentPreviousButton.CREATOR.createFromParcel(parcel)
                val nextButton = NewsContentNextButton.CREATOR.createFromParcel(parcel)
                // The button typed NewsContentRefreshButton fills the zalmeBexButton field,
                // matching the last write.
                val zalmeBexButton = NewsContentRefreshButton.CREATOR.createFromParcel(parcel)
               return NewsModel(
                       content = content,
                       newsSponsoredButton = newsSponsoredButton,
                       previousButton = previousButton,
                       nextButton = nextButton,
                       zalmeBexButton = zalmeBexButton
               )
            }
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * typed array unparceling.
         */
        override fun newArray(size: Int): Array<NewsModel?> {
           return arrayOfNulls(size)
        }
    }
}
