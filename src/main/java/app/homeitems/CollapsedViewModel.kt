/*
 * Carries the style variant and strings for one collapsed notification layout across a Parcel.
 * writeToParcel emits the FocusStyle first and then four strings, and CollapsedViewModelCreator
 * reads them back in exactly that order, so the two methods must change together.
 */
package app.homeitems

import android.os.Parcel
import android.os.Parcelable
import app.widget.FocusStyle

data class CollapsedViewModel(val variant: FocusStyle, val searchText: String, val searchIconBitmapKey: String, val searchEngineIconBitmapKey: String, val onboardingIconBitmapKey: String) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       return with(out){
            variant.writeToParcel(out,flags)
            writeString(searchText)
            writeString(searchIconBitmapKey)
            writeString(searchEngineIconBitmapKey)
            writeString(onboardingIconBitmapKey)
       }
    }

    companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<CollapsedViewModel> = CollapsedViewModelCreator()
    }



    class CollapsedViewModelCreator : Parcelable.Creator<CollapsedViewModel>{
        override fun createFromParcel(parcel: Parcel): CollapsedViewModel = with(receiver = parcel) {
           // Each readString() result is forced with !!, so a parcel holding a null string in any
           // of these slots fails with a NullPointerException instead of building the model.
           return CollapsedViewModel(
                   variant = FocusStyle.CREATOR.createFromParcel(parcel),
                   searchText = readString()!!,
                   searchIconBitmapKey = readString()!!,
                   searchEngineIconBitmapKey = readString()!!,
                   onboardingIconBitmapKey = readString()!!
           )
        }

        override fun newArray(size: Int): Array<CollapsedViewModel?> {
           return arrayOfNulls(size)
        }
    }
}
