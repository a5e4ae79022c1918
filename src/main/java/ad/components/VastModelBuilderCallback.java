/*
 * Kotlin no-argument callback that branches on kind: kind 0 records an ad choice URL from an MPU
 * item on a host's tracker, and any other kind builds an i_2.b_2 from a captured i_2.a_2. In the
 * second branch the lists in parsedVast.c are walked one group at a time. Entries whose d is null
 * or blank are kept, and each kept entry's e value is sorted by its j_2 subtype into lists shared
 * by all groups and lists rebuilt per group. A null parsed value yields a result whose four lists
 * are all empty.
 */
package ad.components;

import analytics.EventStore;
import app.feed.ads.SimpleFeedItem;
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.i_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.B_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.r_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VastModelBuilderCallback implements Function0 {

	// selects which of the two merged callbacks runs
	public final int kind;
	/**
	 * For kind 0 an AdComponentProviderImpl, otherwise an i_2; invoke casts it to match kind, so a
	 * mismatched pair throws ClassCastException.
	 */
	public final Object owner;
	/**
	 * For kind 0 a ValuationEngineSponsoredMpuAdItemModel, otherwise an i_2.a_2 or null.
	 */
	public final Object invoke;

	public VastModelBuilderCallback(int kind, Object owner, Object invoke) {
		this.kind = kind;
		this.owner = owner;
		this.invoke = invoke;
	}

	@Override
	public final Object invoke() {
		Object result;

		switch (this.kind) {
			case 0:
				EventStore analyticsTracker = ((AdComponentProviderImpl) this.owner).analyticsTracker;
				// Cast to SimpleFeedItem, then to the MPU model; a non-MPU item throws
				// ClassCastException before record is reached.
				String adChoiceUrl = ((ValuationEngineSponsoredMpuAdItemModel) (SimpleFeedItem) this.invoke).adChoiceUrl;

				analyticsTracker.record(adChoiceUrl);
				return Unit.INSTANCE;
			default:
				i_2 vastModelBuilder = (i_2) this.owner;

				// Throws NullPointerException when owner is null, before any list is built.
				vastModelBuilder.getClass();

				// These five lists are created once per call: the first three collect across every
				// group, and the last two each gain one list per group.
				ArrayList inlineEntries = new ArrayList<>();
				ArrayList<B_2> firstEventEntries = new ArrayList<>();
				ArrayList<B_2> secondEventEntries = new ArrayList<>();
				ArrayList inlineGroups = new ArrayList<>();
				ArrayList wrapperGroups = new ArrayList<>();
				i_2.a_2 parsedVast = (i_2.a_2) this.invoke;

				// With a null value the loop is skipped and every list in the result stays empty.
				if (parsedVast != null) {
					Iterator<List<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i_2>> groupIterator = parsedVast.c.iterator();

					while (groupIterator.hasNext()) {
						Iterable group = groupIterator.next();
						// Created fresh for each group, so each group adds exactly one list to
						// inlineGroups and one to wrapperGroups, even when empty; both outer lists
						// end up as long as parsedVast.c, e.g. 3 groups give 3 lists each.
						ArrayList inlineGroup = new ArrayList<>();
						ArrayList wrapperGroup = new ArrayList<>();
						ArrayList blankEntries = new ArrayList<>();

						// only entries whose d value is missing or blank are collected
						for (Object entry : group) {
							// For example, d values "x", null and "  " keep the second and third
							// entries, in their original order.
							String value = ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i_2) entry).d;

							// An entry is kept when d is null, or when kotlin.text.StringsKt.isBlank(value) returns
							// true.
							if (!(value != null && !kotlin.text.StringsKt.isBlank(value))) {
								blankEntries.add(entry);
							}
						}

						// Second pass over the kept entries only; the skipped ones contribute
						// nothing to any list.
						for (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i_2 element : (ArrayList<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i_2>) blankEntries) {
							j_2 elementKind = element.e;

							// For this subtype, r_2's d goes to the shared inlineEntries, its e's
							// b and c lists go to the two shared event lists, and its f goes to
							// this group's inlineGroup.
							if (elementKind instanceof j_2.b_2) {
								r_2 inlineAd = ((j_2.b_2) elementKind).a;
								kotlin.collections.CollectionsKt.addAll(inlineEntries, inlineAd.d);
								a_2 trackingEvents = inlineAd.e;

								// A null e adds nothing to either event list; the other additions
								// still happen.
								if (trackingEvents != null) {
									kotlin.collections.CollectionsKt.addAll(firstEventEntries, trackingEvents.b);
									kotlin.collections.CollectionsKt.addAll(secondEventEntries, trackingEvents.c);
								}

								kotlin.collections.CollectionsKt.addAll(inlineGroup, inlineAd.f);
								// Skips the subtype check below, which would otherwise reject this
								// entry.
								continue;
							}

							// Any subtype other than j_2.b_2 or j_2.a_2 stops the whole call with
							// NoWhenBranchMatchedException, discarding the lists built so far.
							if (!(elementKind instanceof j_2.a_2)) {
								throw new kotlin.NoWhenBranchMatchedException();
							}
							// A j_2.a_2 adds only its a list, to this group's wrapperGroup.
							kotlin.collections.CollectionsKt.addAll(wrapperGroup, ((j_2.a_2) elementKind).a);
						}

						inlineGroups.add(inlineGroup);
						wrapperGroups.add(wrapperGroup);
					}
				}

				// The shared event lists are wrapped in a new a_2 whose first argument is null,
				// alongside the shared entries and the two per-group lists.
				result = new i_2.b_2(inlineEntries, new a_2(null, firstEventEntries, secondEventEntries), inlineGroups, wrapperGroups);
				return result;
		}
	}
}
