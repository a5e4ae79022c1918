/*
 * Suspend lambda that launches two collection pipelines in the given CoroutineScope, both driven
 * by the StoryPagerViewModel's activeStory. Their Jobs are stored on the StoryAdsManager as
 * storyAdsJob and pageAdsJob. The first pipeline reacts to non-null active stories alone; the
 * second reacts to active story and active page together. The body never suspends and returns Unit
 * after both launches.
 */
package app.page.loading;

import app.search.SwitchingFlow;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class StoriesLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public Object obj;
    public final StoryAdsManager session;

    public StoriesLoadLambda(StoryAdsManager storyAdsManager, List list, Continuation continuation) {
        super(2, continuation);
        this.session = storyAdsManager;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoriesLoadLambda storiesLoadLambda = new StoriesLoadLambda(this.session, this.list, continuation);
        storiesLoadLambda.obj = obj;
        return storiesLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoriesLoadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.obj;
        StoryAdsManager storyAdsManager = this.session;
        StoryPagerViewModel storyPagerViewModel = storyAdsManager.storiesDataModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = storyPagerViewModel.activeStory;
        // Null active stories are dropped here, so no null value reaches the stages below.
        kotlinx.coroutines.flow.Flow flowCollectorWrapper = kotlinx.coroutines.flow.FlowKt.filterNotNull(mutableStateFlow);
        // The stages nest from inside out: SwitchingFlow with argument 1, ChannelCollector,
        // FlowCollectorSwitch with argument 0, then PagesCollector, which also gets the page list.
        SwitchingFlow switchingFlow = new SwitchingFlow(flowCollectorWrapper, 1);
        ChannelCollector channelCollector = new ChannelCollector(switchingFlow, storyAdsManager);
        FlowCollectorSwitch flowCollectorSwitch = new FlowCollectorSwitch(channelCollector, 0);
        List list = this.list;
        PagesCollector pagesCollector = new PagesCollector(flowCollectorSwitch, storyAdsManager, list);
        GamAdsCollector gamAdsCollector = new GamAdsCollector(storyAdsManager);
        // GamAdsCollector runs on every value PagesCollector emits, and launchIn starts the
        // collection and returns its Job.
        kotlinx.coroutines.flow.Flow collectingFlow = kotlinx.coroutines.flow.FlowKt.onEach(pagesCollector, gamAdsCollector);
        kotlinx.coroutines.Job launchCollect = kotlinx.coroutines.flow.FlowKt.launchIn(collectingFlow, coroutineScope);
        // The old story job is cancelled only after its replacement is launched, so repeated runs
        // keep one tracked story pipeline.
        Job jobHandle = storyAdsManager.storyAdsJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        storyAdsManager.storyAdsJob = launchCollect;
        kotlinx.coroutines.flow.MutableStateFlow activeStoryFlow = storyPagerViewModel.activeStory;
        StoryPageSuspendLookup storyPageSuspendLookup = new StoryPageSuspendLookup(3, null);
        // In the second pipeline, activeStory and activePage are combined through
        // StoryPageSuspendLookup. The result is wrapped by FlowCollectorWrapper, MappingCollector,
        // PairFilterFlow and PageAdsFlow, the last of which is bound to the manager and page list.
        kotlinx.coroutines.flow.Flow combinedFlow = kotlinx.coroutines.flow.FlowKt.combine(activeStoryFlow, storyPagerViewModel.activePage, storyPageSuspendLookup);
        FlowCollectorWrapper flowCollectorWrapper3 = new FlowCollectorWrapper(combinedFlow);
        MappingCollector mappingCollector = new MappingCollector(flowCollectorWrapper3, storyAdsManager);
        PairFilterFlow mappingFlowWrapper = new PairFilterFlow(mappingCollector);
        PageAdsFlow pageListFlowWrapper = new PageAdsFlow(mappingFlowWrapper, storyAdsManager, list);
        StoryAdsManager storyAdsManager2 = this.session;
        PageFetchCoroutine pageFetchCoroutine = new PageFetchCoroutine(storyAdsManager2);
        // PageFetchCoroutine runs on each value PageAdsFlow emits.
        kotlinx.coroutines.flow.Flow collectingFlow2 = kotlinx.coroutines.flow.FlowKt.onEach(pageListFlowWrapper, pageFetchCoroutine);
        kotlinx.coroutines.Job launchCollect2 = kotlinx.coroutines.flow.FlowKt.launchIn(collectingFlow2, coroutineScope);
        // pageAdsJob is replaced the same way as storyAdsJob; the two jobs are tracked and
        // cancelled independently.
        Job jobHandle2 = storyAdsManager2.pageAdsJob;
        if (jobHandle2 != null) {
            jobHandle2.cancel(null);
        }
        storyAdsManager2.pageAdsJob = launchCollect2;
        return Unit.INSTANCE;
    }
}
