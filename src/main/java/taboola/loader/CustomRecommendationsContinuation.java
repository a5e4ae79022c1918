/*
 * Carries the state of fetchAndSaveCustomRecommendationsIfNeeded across a suspension. Besides the
 * result and label, it keeps the iterator, the current TaboolaSlot and a key, so work can continue
 * from the same element after resuming.
 */
package taboola.loader;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.lib.ad.taboola.loader.TaboolaModularItemLoaderImpl", f = "TaboolaModularItemLoaderImpl.kt", l = 179, m = "fetchAndSaveCustomRecommendationsIfNeeded")
public final class CustomRecommendationsContinuation extends ContinuationImpl {
    public Iterator iterator;
    public TaboolaSlot item;
    public String key;
    public Object result;
    public int label;
    public final TaboolaModularItemLoaderImpl owner;

    public CustomRecommendationsContinuation(TaboolaModularItemLoaderImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resume so the re-entered method reuses this object. Both nulls
        // passed in place of its arguments mean the needed values must come from the fields above.
        this.label |= Integer.MIN_VALUE;
        return TaboolaModularItemLoaderImpl.fetchAndSaveCustomRecommendationsIfNeeded(this.owner, null, null, this);
    }
}
