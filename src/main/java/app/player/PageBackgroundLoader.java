/*
 * Asks the view model's preload service to preload the current page's background URL. create and
 * invoke both build a new instance bound to the same VideoPageViewModel and ignore their first
 * argument, so the lambda needs nothing beyond the continuation. invokeSuspend does the work in
 * one step and returns Unit.
 */
package app.player;

import com.torsano.domain.entities.pages.PageBackground;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.services.SettingsSource;
import app.services.VideoPreloadService;

public final class PageBackgroundLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPageViewModel viewModel;

    public PageBackgroundLoader(VideoPageViewModel videoPageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoPageViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageBackgroundLoader(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new PageBackgroundLoader(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String str;
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        VideoPageViewModel videoPageViewModel = this.viewModel;
        SettingsSource deviceEntry = videoPageViewModel.getVideoPreloadService$app();
        PageBackground background = videoPageViewModel.getPage().getBackground();
        // A missing background and a null URL both fall back to the empty string, so preload is
        // still called but never with a null URL.
        if (background == null || (str = background.getUrl()) == null) {
            str = "";
        }
        ((VideoPreloadService) deviceEntry).preload(str, videoPageViewModel, videoPageViewModel.getPage().isAd());
        return unit;
    }
}
