/*
 * Restores search arguments from a Parcel, with one creator serving two result types chosen by
 * kind.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.parcelize.parcelableCreator

import resources.LoadedStatus

// kind 0 creates SearchArgs, any other kind creates LoadedStatus
class ParcelableCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any {
        return when (kind) {
            // Reads follow this fixed order, which the writer must match; the final int is true
            // when non-zero, and !! throws on a null list.
            0 -> SearchArgs(
                parcelableCreator<Story>().createFromParcel(source),
                source.readInt(),
                parcelableCreator<Page>().createFromParcel(source),
                source.readInt(),
                source.createStringArrayList()!!,
                source.readInt() != 0,
            )
            else -> {
                // The int stored beside LoadedStatus is read and dropped, which moves the parcel
                // position past it.
                source.readInt()
                LoadedStatus
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<SearchArgs>(size) as Array<Any?>
            else -> arrayOfNulls<LoadedStatus>(size) as Array<Any?>
        }
    }
}
