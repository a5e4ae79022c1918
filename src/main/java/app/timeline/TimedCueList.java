package app.timeline;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} that contains {@link Cue Cues} with associated start times.
 */
@Deprecated
public final class TimedCueList implements Subtitle {

  /**
   * The {@link Cue Cues} for each start time.
   */
  public final ArrayList<List<Cue>> payloads;

  /**
   * The start time of each entry in {@link #payloads}.
   */
  public final ArrayList<Long> timestamps;

  /**
   * @param payloads List of payloads for the cues.
   * @param timestamps Cue start timestamps.
   */
  public TimedCueList(ArrayList<List<Cue>> payloads, ArrayList<Long> timestamps) {
    // Index i of timestamps is the start time of payloads.get(i); timestamps must be sorted
    // ascending for both binary searches.
    this.payloads = payloads;
    this.timestamps = timestamps;
  }

  // Subtitle implementation.

  @Override
  public final int getNextEventTimeIndex(long timeUs) {
    Long timeUsLong = (long) timeUs;
    int index = Collections.binarySearch(timestamps, timeUsLong);
    if (index < 0) {
      // A miss returns ~insertionPoint, so this is the first timestamp greater than timeUs.
      index = ~index;
    } else {
      int size = timestamps.size();
      // On a hit, step past every equal timestamp; e.g. [0, 5, 5, 9] with timeUs 5 gives index 3.
      while (++index < size && timestamps.get(index).compareTo(timeUsLong) == 0) {
        // Do nothing.
      }
    }
    // -1 means no event starts after timeUs.
    return index < timestamps.size() ? index : -1;
  }

  @Override
  public final List<Cue> getCues(long timeUs) {
    Long timeUsLong = (long) timeUs;
    int index = Util.binarySearchFloor(timestamps, timeUsLong, true, false);
    // A floor index of -1 gives an empty list, not a payload.
    return index == -1 ? Collections.emptyList() : payloads.get(index);
  }

  @Override
  public final long getEventTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < timestamps.size());
    return timestamps.get(index);
  }

  @Override
  public final int getEventTimeCount() {
    return timestamps.size();
  }

}
