package app.media;

import collection.ObjectVector;
import entry.KeyedEntry;
import extractor.ExtractorPart;

public final class EntryIndexSearch implements ExtractorPart {

  // Binary search over entries sorted by key
  public static final int findIndex(int value, ObjectVector array) {
    int k = 0;
    int i = array.size - 1;

    while (k < i) {
      int h2 = k + (i - k) / 2;
      Object[] items = array.items;
      int key = ((KeyedEntry)items[h2]).key;
      if (key == value) {
        return h2;
      }

      if (key >= value) {
        i = h2 - 1;
      } else {
        k = h2 + 1;

        // Reading items[k] is in range because k was at most i before this step.
        if (value < ((KeyedEntry) items[k]).key) {
          return h2;
        }
      }
    }


    // An empty vector gives i = -1, so the loop is skipped and 0 is returned.
    return k;
  }
}
