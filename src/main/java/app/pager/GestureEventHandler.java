/*
 * Reacts to page drag gestures in StoryPagerActivity, doing nothing while the view model's pending
 * flag is true. A vertical drag stores its distance as the view model's volume and logs it; a
 * positive distance also shrinks, lowers and fades the page view. A drag end then either closes
 * the view model with the GESTURE reason or animates the page back. dragOffset and swipeStartX on
 * the activity carry values from drag events to the end event.
 */
package app.pager;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.logging3.LoggingService;
import app.ui.components.ButtonGroupController;
import com.torsano.domain.entities.ClosedReason;
import com.torsano.ui.pager.StoryPagerActivity;
import gesture.PageDrag;
import gesture.PageDragEnd;
import gesture.PageDragVertical;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GestureEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The PageDrag being handled, set by create or invoke.
     */
    public Object event;
    public final StoryPagerActivity activity;

    public GestureEventHandler(StoryPagerActivity storyPagerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = storyPagerActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        GestureEventHandler gestureEventHandler = new GestureEventHandler(this.activity, continuation);
        gestureEventHandler.event = obj;
        return gestureEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GestureEventHandler gestureEventHandler = new GestureEventHandler(this.activity, (Continuation) obj2);
        gestureEventHandler.event = (PageDrag) obj;
        return gestureEventHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PageDrag pageDrag = (PageDrag) this.event;
        StoryPagerActivity storyPagerActivity = this.activity;
        ViewModelLazy viewModelLazy = storyPagerActivity.viewModel;
        if (!((Boolean) ((StoryViewModel2) viewModelLazy.getValue()).getPendingFlagReadOnly().getValue()).booleanValue()) {
            if (pageDrag instanceof PageDragVertical) {
                StoryViewModel2 storyViewModel2 = (StoryViewModel2) viewModelLazy.getValue();
                // Retries until compareAndSet succeeds, so a volume written by another thread
                // between the read and the set is replaced by this drag's distance.
                while (true) {
                    Object value = storyViewModel2.getVolume().getValue();
                    Number number = (Number) value;
                    number.floatValue();
                    float f = ((PageDragVertical) pageDrag).distance;
                    if (storyViewModel2.getVolume().compareAndSet((Float) value, Float.valueOf(f))) {
                        break;
                    }
                }
                LoggingService loggingService = storyPagerActivity.getLoggingService();
                String simpleName = storyPagerActivity.getClass().getSimpleName();
                String eventText = String.valueOf(pageDrag);
                float f2 = ((PageDragVertical) pageDrag).distance;
                loggingService.log(simpleName + ": onGestureEvent " + eventText + ", distance = " + f2, "Storyteller");
                // Zero or negative distances stop after the volume update and the log; only
                // positive ones move the page.
                if (f2 > 0.0f) {
                    float height = storyPagerActivity.getBinding().container.getHeight();
                    // Fraction of the container left uncovered: with height 2000 and distance 400
                    // it is 0.8, giving scale 0.95, background alpha 204 and dragOffset 0.64*400 =
                    // 256.
                    float fAbs = 1 - (Math.abs(f2) / height);
                    // Only the page scale is clamped; offset, fade and the stored fraction use the raw value
                    float scale = 0.95f;
                    if (!(fAbs < 0.95f)) {
                        scale = fAbs;
                    }
                    // Above 0.4 the offset follows the drag. At or below it, which is reached once
                    // the fraction drops to about 0.63, the last stored dragOffset is reused, so
                    // the page stops moving down while the background keeps fading. Example:
                    // height 2000, distance 800 gives fraction 0.6, squared 0.36, so the offset is
                    // kept.
                    float f3 = fAbs * fAbs;
                    if (f3 > 0.4f) {
                        storyPagerActivity.dragOffset = f3 * f2;
                    }
                    float f4 = f3 > 0.4f ? f3 * f2 : storyPagerActivity.dragOffset;
                    storyPagerActivity.getBinding().pageView.setY(storyPagerActivity.getBinding().root.getY() + f4 + storyPagerActivity.getBinding().root.getPaddingTop());
                    View pageView = storyPagerActivity.getBinding().pageView;
                    // A top pivot makes the page shrink toward its top edge.
                    pageView.setPivotY(0.0f);
                    pageView.setPivotY(0.0f);
                    pageView.setScaleX(scale);
                    pageView.setScaleY(scale);
                    // Opaque black background whose alpha follows the fraction, so it grows more
                    // transparent the further the page is dragged.
                    storyPagerActivity.getBinding().root.setBackgroundColor(-16777216);
                    storyPagerActivity.getBinding().root.getBackground().setAlpha((int) (255 * fAbs));
                    // Keeps the raw fraction for the drag-end decision below.
                    storyPagerActivity.swipeStartX = fAbs;
                    ButtonGroupController buttonGroupController = storyPagerActivity.getKeyboardHelper();
                    if (buttonGroupController != null) {
                        buttonGroupController.reset();
                    }
                }
            } else if (pageDrag instanceof PageDragEnd) {
                storyPagerActivity.getLoggingService().log(storyPagerActivity.getClass().getSimpleName() + ": onGestureEvent " + pageDrag, "Storyteller");
                storyPagerActivity.dragOffset = 0.0f;
                float f5 = storyPagerActivity.swipeStartX;
                // A stored fraction strictly between 0 and pageScaleFactor closes the view model;
                // 0 or less, or pageScaleFactor and above, takes the restore branch.
                if (f5 > 0.0f && f5 < storyPagerActivity.pageScaleFactor) {
                    ((StoryViewModel2) viewModelLazy.getValue()).close(ClosedReason.GESTURE);
                } else {
                    DefaultDismissAction dismissAction = DefaultDismissAction.INSTANCE;
                    storyPagerActivity.getBinding().root.setBackgroundColor(-16777216);
                    storyPagerActivity.getBinding().root.getBackground().setAlpha(255);
                    // Restores an opaque background, then animates the page over 100 ms back to
                    // the root's top plus padding at full scale, with a listener built on
                    // DefaultDismissAction.
                    storyPagerActivity.getBinding().pageView.animate().y(storyPagerActivity.getBinding().root.getY() + storyPagerActivity.getBinding().root.getPaddingTop()).scaleX(1.0f).scaleY(1.0f).setListener(new PagerAnimatorListener(dismissAction)).setDuration(100L);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
