/*
 * Suspend lambda that records a visible content chip: it sends an item event through the view
 * model's analytics and then reports the chip's impression tracking URLs to the content tracker.
 * It carries the view model, chip, position and content id, has no suspension points and returns
 * Unit.
 */
package app.category;

import org.orbitmvi.orbit.syntax.Syntax;
import app.analytics.ItemEvents;
import app.feed.chip.ChipModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.category.viewmodel.CategoryViewModel$onContentChipVisibleAtIndex$1", f = "CategoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnContentChipVisible extends SuspendLambda implements Function2 {

    public final CategoryViewModel viewModel;

    public final ChipModel item;

    public final int index;

    public final String contentId;

    public OnContentChipVisible(CategoryViewModel categoryViewModel, ChipModel chipModel, int index, String contentId, Continuation<? super OnContentChipVisible> continuation) {
        // Arity 2 matches the Function2 shape: receiver plus continuation.
        super(2, (Continuation) continuation);
        this.viewModel = categoryViewModel;
        this.item = chipModel;
        this.index = index;
        this.contentId = contentId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance with the same view model, chip, index and content id,
        // bound to the given completion.
        return (Continuation<Unit>) (Continuation) new OnContentChipVisible(this.viewModel, this.item, this.index, this.contentId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is cast to Syntax only to pass it to create; it is not used after that, so
        // each call runs on a fresh instance.
        return ((OnContentChipVisible) (Object) create((Syntax) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if started with a failed Result; otherwise the Unit passed by invoke is
        // ignored.
        ResultKt.throwOnFailure(result);
        // The index is boxed as an Integer and the section label is the fixed text "Discover
        // more"; the trailing nulls and 48 are passed unchanged.
        ItemEvents.trackItemEvent(this.viewModel.analytics, this.item, new Integer(this.index), "Discover more", this.contentId, null, null, 48);
        // Runs only after the analytics event, keyed by the chip's id with its impression URLs.
        this.viewModel.contentTracker.trackImpressions(this.item.id, this.item.impressionTrackingUrls);
        return Unit.INSTANCE;
    }
}
