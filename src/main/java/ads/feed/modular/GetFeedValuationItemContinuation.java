/*
 * Saved state for one suspended run of AdItemBuilder.buildAdItem. On each resume invokeSuspend
 * stores the incoming result and calls buildAdItem again with this same object, whose public
 * fields give that method room to keep its values between suspension points.
 */
package ads.feed.modular;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.feed.ads.FeedItem2;
import ads.AdResult;
import ads.config3.AdFormat;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.ads.GetFeedValuationItemUseCase", f = "GetFeedValuationItemUseCase.kt", l = {20, 36}, m = "invoke")
public final class GetFeedValuationItemContinuation extends ContinuationImpl {
    public String itemId;
    public String title;
    public FeedItem2 feed;
    public String placement;
    public String language;
    public Integer position;
    public AdResult valuation;
    public Object result;
    public int label;
    public List items;
    public AdFormat source;
    public final AdItemBuilder useCase;

    public GetFeedValuationItemContinuation(AdItemBuilder adItemBuilder, Continuation continuation) {
        super(continuation);
        this.useCase = adItemBuilder;
    }

    @Override // Continuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label intact, so the step counter survives
        // while the call is marked as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.buildAdItem(null, null, this);
    }
}
