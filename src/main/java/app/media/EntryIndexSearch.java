/*
 * Finds the index of the interval with the last start index not greater than a value, by binary
 * search over a vector of intervals.
 */
package app.media;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.lazy.layout.IntervalList;
import extractor.ExtractorPart;

public final class EntryIndexSearch implements ExtractorPart {

  // Binary search over entries sorted by key
  public static final int findIndex(int value, MutableVector array) {
    int k = 0;
    int i = array.getSize() - 1;

    // For starts [0,5,10], value 7 checks 5, moves k to 2, sees that 7 < 10 and returns 1. Value
    // 12 ends the loop at 2. An empty vector skips the loop and returns 0.
    while (k < i) {
      int h2 = k + (i - k) / 2;
      Object[] items = array.content;
      int key = ((IntervalList.Interval) items[h2]).getStartIndex();
      if (key == value) {
        return h2;
      }

      if (key >= value) {
        i = h2 - 1;
      } else {
        k = h2 + 1;

        if (value < ((IntervalList.Interval) items[k]).getStartIndex()) {
          return h2;
        }
      }
    }


    return k;
  }
}
