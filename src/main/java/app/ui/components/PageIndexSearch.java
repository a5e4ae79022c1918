package app.ui.components;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.MutableState;

import app.clip.BaseImageDecoder;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/// Binary-searches the positions between the scroll position and the layout width
/// for the last one the predicate rejects, then scales the layout by its share of the width.
/// (The auto-size search of AutoSizeTextBoxLambda: font sizes from the minimum to the style's size.)
public final class PageIndexSearch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TextStyle layout;
    public final long scrollPosition;
    public final TextFitPredicate predicate;
    public final MutableState pageState;
    public final MutableState loaded;

    public PageIndexSearch(TextStyle layout, long scrollPosition, TextFitPredicate predicate, MutableState state, MutableState loaded, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
        this.scrollPosition = scrollPosition;
        this.predicate = predicate;
        this.pageState = state;
        this.loaded = loaded;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each coroutine run gets a new instance carrying the same inputs.
        final MutableState state = this.pageState;
        final MutableState loaded = this.loaded;
        return new PageIndexSearch(this.layout, this.scrollPosition, this.predicate, state, loaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageIndexSearch) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // Candidates run from the scroll position up to the layout width, in steps of 1.
        // Both are TextUnit values: the low 32 bits of the packed long hold the float.
        int initialOffset = (int) Float.intBitsToFloat((int) (scrollPosition & 0xFFFFFFFFL));
        int layoutWidth = (int) TextFitPredicateKt.fontSizeValue(layout);

        kotlin.ranges.IntProgression indices = kotlin.ranges.IntProgression.Companion.fromClosedRange(initialOffset, layoutWidth, 1);

        List startPositions = CollectionsKt.toList(indices);
        ScaledFractionLambda searchPredicate = new ScaledFractionLambda(layoutWidth, this.predicate);

        kotlin.ranges.IntRange info = CollectionsKt.getIndices(startPositions);

        int start = 0;
        int step = info.getStep();
        int last = info.getLast();

        // Binary search over the candidate list; offset ends at the last position the predicate
        // rejects.
        int rank = (start / step);
        int offset = (last / step);

        while (rank <= offset) {
            // Midpoint written this way so rank plus offset cannot overflow.
            int searchCount = rank + ((offset - rank) / 2);
            
            int jump = step * searchCount;
            Object host = startPositions.get(jump);
            boolean matched = searchPredicate.invoke(((Number) host).intValue());

            // A match moves the upper bound below the midpoint, so the search finds the boundary
            // where matches begin.
            if (matched) {
                offset = searchCount - 1;
                continue;
            }
            rank = searchCount + 1;
        }

        int index = (offset * step);
        // If every candidate matched, offset is -1; fall back to the first candidate.
        if (index < 0) {
            index = start;
        }

        if (startPositions.isEmpty()) {
            pageState.setValue(layout);
            loaded.setValue(true);
            return Unit.INSTANCE;
        }
        int fp = ((Number) startPositions.get(index)).intValue();
        // Scale factor is the chosen position's share of the width, e.g. 300 of 400 gives 0.75.
        float factor = (float) fp / layoutWidth;
        TextStyle s = BaseImageDecoder.scaleTextStyle(layout, factor);

        // The style is published before loaded is set, so readers seeing loaded true also see the
        // scaled style.
        pageState.setValue(s);
        loaded.setValue(true);

        return Unit.INSTANCE;
    }
}
