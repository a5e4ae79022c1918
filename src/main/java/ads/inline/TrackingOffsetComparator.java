/*
 * Orders media files by the delegate comparator first; on a tie, the file whose bitrate is closest
 * to offset wins.
 */
package ads.inline;

import java.util.Comparator;

public final class TrackingOffsetComparator<T> implements Comparator {
	public final StreamingFirstComparator delegate;

	public final int offset;

	public TrackingOffsetComparator(StreamingFirstComparator streamingFirstComparator, int i) {
		this.delegate = streamingFirstComparator;
		this.offset = i;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		int compare = this.delegate.compare(obj, obj2);
		if (compare != 0) {
			return compare;
		}
		Integer num = ((VastDocument.MediaFile) obj).bitrate;
		Integer num2 = ((VastDocument.MediaFile) obj2).bitrate;

		// A null bitrate counts as Integer.MAX_VALUE, which puts it far from any target. With
		// offset 1000, bitrates 800 and 1500 give distances 200 and 500, so the 800 file sorts
		// first.
		return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(Math.abs((num != null ? num.intValue() : Integer.MAX_VALUE) - this.offset)), Integer.valueOf(Math.abs((num2 != null ? num2.intValue() : Integer.MAX_VALUE) - this.offset)));
	}
}
