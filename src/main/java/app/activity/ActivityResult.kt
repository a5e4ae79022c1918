/*
 * Carries an activity's result code and optional Intent across a Parcel. writeToParcel writes the
 * code, then a presence flag (0 or 1), then the Intent if present. CREATOR reads these back in the
 * same order, so the two sides must change together.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(
        val resultCode: Int,
        val data: Intent?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(source: Parcel): ActivityResult {
                return ActivityResult(
                        source.readInt(),
                        if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                )
            }
            override fun newArray(size: Int): Array<ActivityResult?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * Known codes print by constant name (for example RESULT_OK); any other code prints as its
     * number.
     */
    override fun toString(): String {
        return "ActivityResult{" +
                "resultCode=" + when (val code = resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> code.toString()
        } +
                ", data=" + data +
                '}'
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A 0 flag marks a null Intent, telling the reader that no Intent bytes follow.
        dest.writeInt(if (this.data == null) 0 else 1)
        if (this.data != null) {
            this.data.writeToParcel(dest, flags)
        }
    }
    
}
