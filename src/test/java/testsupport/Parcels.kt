package testsupport

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals

/**
 * This value written to a Parcel and read back through [creator], as Android hands it between screens;
 * with [wholeParcelRead] the read must also use up every byte written.
 */
fun <T> Parcelable.throughParcel(creator: Parcelable.Creator<T>, wholeParcelRead: Boolean = false): T {
    val parcel = Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = creator.createFromParcel(parcel)
        if (wholeParcelRead) assertEquals("bytes left unread", 0, parcel.dataAvail())
        return read
    } finally {
        parcel.recycle()
    }
}
