/*
 * Holds per-sample arrays for one track: offsets, sizes, timestamps and flags, all required to
 * have the same length, plus a chunk count and duration. findSyncSample locates a starting index
 * in timestamps and scans flags forward from there.
 */
package app.media;

import app.analytics.Preconditions2;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.common.util.Util;

public final class SampleTable {
  public final int count;
  public final long duration;
  public final long[] timestamps;
  public final int[] flags;
  public final long[] offsets;
  public final int[] sizes;
  public final int chunkCount;
  public final Track track;

  public SampleTable(Track track, long[] offsets, int[] sizes, int chunkCount, long[] timestamps, int[] flags, long duration) {
    Preconditions2.checkArgument(sizes.length == timestamps.length);
    Preconditions2.checkArgument(offsets.length == timestamps.length);
    Preconditions2.checkArgument(flags.length == timestamps.length);
    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.chunkCount = chunkCount;
    this.timestamps = timestamps;
    this.flags = flags;
    this.duration = duration;
    this.count = offsets.length;
    // Bit 29 (536870912) is set on the last sample's flags, inside the caller's array, because the
    // field keeps the same reference.
    if (flags.length > 0) {
      int count2 = flags.length - 1;
      flags[count2] = flags[count2] | 536870912;
    }
  }

  public final int findSyncSample(long countT) {
    long[] timestamps2 = this.timestamps;
    // binarySearchCeil gives the first index whose timestamp is at or after countT, and the loop
    // returns the first index from there with flag bit 0 set, or -1. For timestamps [0,100,200]
    // and flags [1,0,1], countT 50 starts at 1 and returns 2.
    for (int count2 = Util.binarySearchCeil(timestamps2, countT, true, false); count2 < timestamps2.length; count2++) {
      if ((this.flags[count2] & 1) != 0) {
        return count2;
      }
    }
    return -1;
  }
}
