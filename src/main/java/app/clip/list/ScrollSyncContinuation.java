package app.clip.list;

import app.branetra.BraneTraModel;
import app.branetra.ClipModel;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once per launch with the state captured at construction; it never suspends and finishes in
 * a single pass.
 */
public final class ScrollSyncContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final androidx.compose.foundation.pager.PagerState selectionState;
    public final BraneTraModel items;
    public final PreviousClipHandler onPrevious;
    public final PreviousClipLambda onNext;
    public final OnClipVisibleAction onSelectionChanged;
    public final MutableState currentKey;
    public final MutableIntState scrollTracker;

    public ScrollSyncContinuation(
            androidx.compose.foundation.pager.PagerState selectionState,
            BraneTraModel items,
            PreviousClipHandler onPrevious,
            PreviousClipLambda onNext,
            OnClipVisibleAction onSelectionChanged,
            MutableState currentKey,
            MutableIntState scrollTracker,
            Continuation continuation) {
        super(2, continuation);
        this.selectionState = selectionState;
        this.items = items;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSelectionChanged = onSelectionChanged;
        this.currentKey = currentKey;
        this.scrollTracker = scrollTracker;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation continuation) {
        androidx.compose.foundation.pager.PagerState pager = this.selectionState;
        PreviousClipHandler onPrev = this.onPrevious;
        PreviousClipLambda onNxt = this.onNext;
        OnClipVisibleAction onVis = this.onSelectionChanged;
        // Every run gets a fresh instance carrying the same captured state.
        return new ScrollSyncContinuation(pager, items,
                onPrev, onNxt, onVis, currentKey, scrollTracker, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((ScrollSyncContinuation) create((CoroutineScope) a,
                (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        androidx.compose.foundation.pager.PagerState pager = this.selectionState;
        int page = pager.getCurrentPage();
        List<ClipModel> clipList = this.items.getClips();
        ClipModel currentClip = (ClipModel) CollectionsKt.getOrNull(clipList, page);
        String currentId = currentClip != null ? currentClip.getId() : null;
        String prevId = (String) this.currentKey.getValue();
        boolean scrollChanged = this.scrollTracker.getIntValue() != page;
        // Callbacks fire only when the page moved since the last run and both ids are known and
        // differ.
        if (scrollChanged && currentId != null && prevId != null && !currentId.equals(prevId)) {
            int size = clipList.size();
            int prevPos = this.scrollTracker.getIntValue();
            // The last recorded position must still index into the current clip list.
            if (prevPos >= 0 && prevPos < size) {
                // Moving to a higher page reports the clip left behind through onPrevious; moving
                // to a lower page reports it through onNext.
                if (page > this.scrollTracker.getIntValue()) {
                    this.onPrevious.invoke(prevId);
                } else if (page < this.scrollTracker.getIntValue()) {
                    this.onNext.invoke(prevId);
                }
            }
        }
        // Record the page and id only after the comparison above, so the next run compares against
        // this one.
        this.scrollTracker.setIntValue(page);
        this.currentKey.setValue(currentId);
        int pos = pager.getCurrentPage();
        // The current page must be a valid index into clips here.
        ClipModel clip = clipList.get(pos);
        Iterable remainingSlice = CollectionsKt.drop(clipList, pos + 1);
        Object nextNonAd = null;
        Iterator iterator = remainingSlice.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (!((ClipModel) next).isAd()) {
                nextNonAd = next;
                break;
            }
        }
        // Stays null when no regular clip follows.
        ClipModel next = (ClipModel) nextNonAd;
        if (clip.isAd()) {
            // An ad takes the number of the nearest regular clip before it, or 0 if there is none.
            int prevIndex = pos - 1;
            while (-1 < prevIndex
                    && ((ClipModel) clipList.get(prevIndex)).isAd()) {
                prevIndex--;
            }
            // For [regular, ad, ad] at position 2, the walk stops at index 0 and copies that
            // clip's position.
            int previousNumber = -1 < prevIndex ? ((ClipModel) clipList.get(prevIndex)).getPosition() : 0;
            clip.setPosition(previousNumber);
        } else {
            // A regular clip is numbered by its position, not counting the ads before it.
            Iterable clipsBefore = CollectionsKt.take(clipList, pos);
            List adClipsBefore = new ArrayList();
            for (Object before : clipsBefore) {
                if (((ClipModel) before).isAd()) {
                    adClipsBefore.add(before);
                }
            }
            // Numbers start at 1. For example, position 4 with one ad before it gives 4 - 1 + 1 =
            // 4.
            int sortCounter = pos
                    - adClipsBefore.size();
            clip.setPosition(sortCounter + 1);
        }
        // The clip already carries its number here.
        this.onSelectionChanged.invoke(clip, next);
        return Unit.INSTANCE;
    }
}
