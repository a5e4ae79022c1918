/*
 * A vertical arrangement that stacks every item from the top except the last, which is placed
 * flush against the end of the available space.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

class EndAlignedArrangement : Arrangement.Vertical {

   override fun Density.arrange(
      totalSize: Int,
      sizes: IntArray,
      outPositions: IntArray
   ) {
      var currentOffset = 0

      for (index in sizes.indices) {
         // With sizes [10, 20, 30] and totalSize 100, the positions are 0, 10 and 70. A single
         // item goes straight to the end, and earlier items can overlap the last one when space is
         // short.
         if (index == sizes.size - 1) {
            // Align the last item to the end
            outPositions[index] = totalSize - sizes[index]
         } else {
            // Stack other items vertically
            outPositions[index] = currentOffset
            currentOffset += sizes[index]
         }
      }
   }
}
