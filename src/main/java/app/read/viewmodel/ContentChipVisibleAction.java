/*
 * Suspend lambda run when a content chip at a given index becomes visible: it sends an item
 * analytics event for the chip, then records the chip's impression through the view model's
 * impression tracker. The view model, chip, index and source URL are captured at construction.
 * create copies them into a fresh instance bound to a new continuation, and invoke runs that fresh
 * instance with Unit as the resume value.
 */
package app.read.viewmodel;

import analytics.ItemEventTracker;
import app.feed.chip.ChipModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.read.viewmodel.ReadViewModel$onContentChipVisibleAtIndex$1", f = "ReadViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContentChipVisibleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadViewModel this$0;
    public final ChipModel $contentItem;
    public final int $index;
    public final String $sourceUrl;

    public ContentChipVisibleAction(ReadViewModel readViewModel, ChipModel chipModel, int i, String str, Continuation<? super ContentChipVisibleAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = readViewModel;
        this.$contentItem = chipModel;
        this.$index = i;
        this.$sourceUrl = str;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContentChipVisibleAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContentChipVisibleAction(
                this.this$0, this.$contentItem, this.$index, this.$sourceUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so neither tracking call runs
        // after an error.
        ResultKt.throwOnFailure(obj);
        ItemEventTracker.sendFirebaseItemEvent(this.this$0.readEventTracker, this.$contentItem, new Integer(this.$index), "Discover more", this.$sourceUrl, null, null, 48);
        // Runs only after the analytics call returns, and passes the chip's id and impression
        // tracking URLs as given.
        this.this$0.taboolaTracker.trackImpression(this.$contentItem.getId(), this.$contentItem.getImpressionTrackingUrls());
        return Unit.INSTANCE;
    }
}
