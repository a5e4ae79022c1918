/*
 * Carries the state of fetchAndSaveRecommendationsIfNeeded across a suspension: a set of ids, the
 * latest result and the resume label. It resumes the method by calling it again with itself.
 */
package taboola.loader;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.lib.ad.taboola.loader.TaboolaModularItemLoaderImpl", f = "TaboolaModularItemLoaderImpl.kt", l = 142, m = "fetchAndSaveRecommendationsIfNeeded")
public final class RecommendationsContinuation extends ContinuationImpl {
    public Set ids;
    public Object result;
    public int label;
    public final TaboolaModularItemLoaderImpl owner;

    public RecommendationsContinuation(TaboolaModularItemLoaderImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resume so the re-entered method reuses this object. Four nulls
        // replace its arguments, leaving the ids field as the saved value here.
        this.label |= Integer.MIN_VALUE;
        return TaboolaModularItemLoaderImpl.fetchAndSaveRecommendationsIfNeeded(this.owner, null, null, null, null, this);
    }
}
