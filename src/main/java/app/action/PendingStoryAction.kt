/*
 * Carries a pending story action through Android Parcels: story, category, clip ids, opened
 * reason, analytics map and action type. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Enums travel by name, and the analytics map travels as a presence flag, a count and key–value
 * pairs.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.settings.entities.ActionType
import com.torsano.domain.entities.OpenedReason
import java.util.HashMap

data class PendingStoryAction constructor(
  val storyId: String?,
  val category: String?,
  val clipId: String?,
  val clipCollectionId: String?,
  val openedReason: OpenedReason,
  val analyticsContext: HashMap<String, String>?,
  val actionType: ActionType,
) :
    Parcelable {
  /**
   * Builds an action with clipId and clipCollectionId left null.
   */
  constructor(
      storyId: String?,
      category: String?,
      openedReason: OpenedReason,
      analyticsContext: HashMap<String, String>?,
      actionType: ActionType
  ) : this(storyId, category, null, null, openedReason, analyticsContext, actionType)

  /**
   * Returns zero because no special objects such as file descriptors are flattened.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(storyId)
    dest.writeString(category)
    dest.writeString(clipId)
    dest.writeString(clipCollectionId)
    // The enum is stored by name, so renaming an OpenedReason constant breaks reading parcels
    // written before the rename.
    dest.writeString(openedReason.name)
    // The presence flag is 0 for a null map, or 1 for a map followed by its size and its entries;
    // for example, {"a":"b"} writes 1, 1, "a", "b".
    if (analyticsContext == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(analyticsContext.size)
      for ((key, value) in analyticsContext) {
        dest.writeString(key)
        dest.writeString(value)
      }
    }
    dest.writeString(actionType.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PendingStoryAction> =
        object : Parcelable.Creator<PendingStoryAction> {
          override fun createFromParcel(parcel: Parcel): PendingStoryAction {
            val storyId = parcel.readString()
            val category = parcel.readString()
            val clipId = parcel.readString()
            val clipCollectionId = parcel.readString()
            // A missing string throws from the !!, and an unknown name throws from valueOf.
            val openedReason = OpenedReason.valueOf(parcel.readString()!!)
            // a zero flag marks a missing map, otherwise the entry count and the entries follow
            @Suppress("UNCHECKED_CAST")
            val analyticsContext: HashMap<String, String>? =
                if (parcel.readInt() == 0) {
                  null
                } else {
                  val size = parcel.readInt()
                  // Keys and values can come back null from the parcel, and the map is then cast
                  // to non-null types without a check.
                  HashMap<String?, String?>(size).also {
                    for (i in 0 until size) {
                      it[parcel.readString()] = parcel.readString()
                    }
                  } as HashMap<String, String>
                }
            // Read last because it was written last.
            val actionType = ActionType.valueOf(parcel.readString()!!)
            return PendingStoryAction(
                storyId,
                category,
                clipId,
                clipCollectionId,
                openedReason,
                analyticsContext,
                actionType
            )
          }

          // Returns an array of the requested size with every slot null.
          override fun newArray(size: Int): Array<PendingStoryAction?> {
            return arrayOfNulls(size)
          }
        }
  }
}
