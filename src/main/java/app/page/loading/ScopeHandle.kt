/*
 * A Parcelable handle identified only by its random UUID; the name travels with it but is ignored
 * by equals and hashCode.
 */
package app.page.loading

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ScopeHandle(
    val name:String?,
    internal val id: UUID = UUID.randomUUID(),
    ):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ScopeHandle> = ScopeHandleCreator()
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        val handle = other as? ScopeHandle ?: return false
        return handle.id == id
    }

    override fun hashCode(): Int = id.hashCode()


    /**
     * Writes the name, then the id, and ScopeHandleCreator must read them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeSerializable(id)
    }

}
