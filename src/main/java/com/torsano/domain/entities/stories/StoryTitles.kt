/*
 * Carries one story title in three forms, parcelable for Android.
 */
package com.torsano.domain.entities.stories

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoryTitles(
   val internal: String,
   val longDisplay: String,
   val shortDisplay: String,
) : Parcelable {
   /**
    * Repeats the single given title in all three forms.
    */
   constructor(title: String) : this(title, title, title)

   companion object {
      internal val EMPTY = StoryTitles("", "", "")
   }
}
