/*
 * Runs one of two short coroutine bodies, chosen by stage. Stage 0 turns a PageChangeRequest into
 * a StoryPageContext and stores it in the tracker's pageState. Stage 1 points a native ad's open
 * measurement at a view. create and invoke always build a fresh job of the same stage that carries
 * the same context, and the body never suspends.
 */
package activity;

import android.view.View;
import app.page.loading.PageChangeRequest;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StoryAdAttachJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 for page-change tracking, 1 for ad view measurement; fixed by whichever constructor was
     * used.
     */
    public final int stage;
    /**
     * In stage 0 this holds the PageChangeRequest given to create or invoke; in stage 1 it holds
     * the ad passed to the constructor.
     */
    public Object ad;
    /**
     * The StoryAnalyticsTracker in stage 0, or the View to measure in stage 1.
     */
    public final Object context;

    public StoryAdAttachJob(StoryAnalyticsTracker storyAnalyticsTracker, Continuation continuation) {
        super(2, continuation);
        stage = 0;
        this.context = storyAnalyticsTracker;
    }

    public StoryAdAttachJob(NativeCustomFormatAd nativeCustomFormatAd, View view, Continuation continuation) {
        super(2, continuation);
        stage = 1;
        ad = nativeCustomFormatAd;
        context = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (stage) {
            case 0:
                StoryAdAttachJob storyAdAttachJob = new StoryAdAttachJob((StoryAnalyticsTracker) this.context, continuation);
                storyAdAttachJob.ad = obj;
                return storyAdAttachJob;
            default:
                // Stage 1 ignores obj, which is the coroutine scope, and copies its ad and view
                // into the new job.
                return new StoryAdAttachJob((NativeCustomFormatAd) this.ad, (View) this.context, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (stage) {
            case 0:
                PageChangeRequest pageChangeRequest = (PageChangeRequest) obj;
                Continuation continuation = (Continuation) obj2;
                StoryAdAttachJob storyAdAttachJob = new StoryAdAttachJob((StoryAnalyticsTracker) this.context, continuation);
                storyAdAttachJob.ad = pageChangeRequest;
                // Runs the new job's body at once with Unit as its resumed value; it finishes
                // without suspending and returns Unit.
                return storyAdAttachJob.invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                return new StoryAdAttachJob((NativeCustomFormatAd) this.ad, (View) this.context, continuation2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stage) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PageChangeRequest pageChangeRequest = (PageChangeRequest) this.ad;
                StoryAnalyticsTracker storyAnalyticsTracker = (StoryAnalyticsTracker) this.context;
                MutableStateFlow mutableStateFlow = storyAnalyticsTracker.pageState;
                // With no page state flow on the tracker, the request is dropped without error.
                if (mutableStateFlow != null) {
                    // Pairs the tracker's current story with the requested page and the reason it
                    // was opened.
                    mutableStateFlow.setValue(new StoryPageContext(storyAnalyticsTracker.getCurrentStory(), pageChangeRequest.getPage(), pageChangeRequest.getOpenedReason()));
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                NativeCustomFormatAd.DisplayOpenMeasurement displayOpenMeasurement = ((NativeCustomFormatAd) this.ad).getDisplayOpenMeasurement();
                // An ad that offers no open measurement is left as it is.
                if (displayOpenMeasurement != null) {
                    displayOpenMeasurement.setView((View) this.context);
                }
                return Unit.INSTANCE;
        }
    }
}
