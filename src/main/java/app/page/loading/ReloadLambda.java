/*
 * Suspend lambda that starts an ads collection pipeline in the given CoroutineScope and records it
 * on the StoryAdsManager as adsCollectJob. The pipeline combines the StoryPagerViewModel's
 * activeStory and activePage through StoryPageSuspendPair, then passes values through
 * FilteredFlowWrapper, SecondaryCollector and ListCollector. StoryAdsFetcher runs on each value
 * that ListCollector emits. The body never suspends and returns Unit once the job is launched.
 */
package app.page.loading;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ReloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public Object obj;
    public final StoryAdsManager session;

    public ReloadLambda(StoryAdsManager storyAdsManager, List list, Continuation continuation) {
        super(2, continuation);
        this.session = storyAdsManager;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReloadLambda reloadLambda = new ReloadLambda(this.session, this.list, continuation);
        // The scope passed to invoke is kept so invokeSuspend can launch the pipeline into it.
        reloadLambda.obj = obj;
        return reloadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.obj;
        StoryAdsManager storyAdsManager = this.session;
        StoryPagerViewModel storyPagerViewModel = storyAdsManager.storiesDataModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = storyPagerViewModel.activeStory;
        StoryPageSuspendPair storyPageSuspendPair = new StoryPageSuspendPair(3, null);
        kotlinx.coroutines.flow.Flow combinedFlow = kotlinx.coroutines.flow.FlowKt.combine(mutableStateFlow, storyPagerViewModel.activePage, storyPageSuspendPair);
        List list = this.list;
        FilteredFlowWrapper filteredFlowWrapper = new FilteredFlowWrapper(combinedFlow, storyAdsManager, list);
        SecondaryCollector secondaryCollector = new SecondaryCollector(filteredFlowWrapper, storyAdsManager);
        ListCollector listCollector = new ListCollector(secondaryCollector, storyAdsManager, list);
        StoryAdsFetcher storyAdsFetcher = new StoryAdsFetcher(storyAdsManager, list, null);
        // onEach runs StoryAdsFetcher on every emitted value before passing it on, and launchIn
        // starts collection in the scope and returns its Job.
        kotlinx.coroutines.flow.Flow collectingFlow = kotlinx.coroutines.flow.FlowKt.onEach(listCollector, storyAdsFetcher);
        kotlinx.coroutines.Job launchCollect = kotlinx.coroutines.flow.FlowKt.launchIn(collectingFlow, coroutineScope);
        Job jobHandle = storyAdsManager.adsCollectJob;
        // The previous job is cancelled only after the new one is launched, then replaced.
        // Repeated runs therefore keep only the latest pipeline tracked in adsCollectJob.
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        storyAdsManager.adsCollectJob = launchCollect;
        return Unit.INSTANCE;
    }
}
