/*
 * Orders companion ads by the delegate comparator first and breaks its ties by each ad's
 * classifyImage value, lower first.
 */
package ads.inline;

import java.util.Comparator;

public final class CompanionSizeComparator2<T> implements Comparator {
	public final CompanionSizeComparator delegate;

	public CompanionSizeComparator2(CompanionSizeComparator companionSizeComparator) {
		this.delegate = companionSizeComparator;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		int compare = this.delegate.compare(obj, obj2);
		if (compare != 0) {
			return compare;
		}
		// Both arguments must be VastDocument.CompanionAd; other types throw ClassCastException,
		// but only when the delegate reports a tie.
		return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(ImageSourceUtilsKt.classifyImage((VastDocument.CompanionAd) obj)), Integer.valueOf(ImageSourceUtilsKt.classifyImage((VastDocument.CompanionAd) obj2)));
	}
}
