/*
 * Suspend lambda that sets up the read screen's view model. It starts the view model's loading
 * trace, then hands nine separate actions to launchAction, covering the loading state, the read
 * configuration, the feed, the privacy policy snackbar, the navigation bar, several listeners and
 * ShowTelvaRix. create and invoke build a fresh instance bound to the given continuation and run
 * it with Unit.
 */
package app.read.viewmodel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanvora.content.features.read.viewmodel.ReadViewModel$container$1", f = "ReadViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReadContainerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadViewModel this$0;

    public ReadContainerInitializer(ReadViewModel readViewModel, Continuation<? super ReadContainerInitializer> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = readViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReadContainerInitializer) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadContainerInitializer(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The trace is started before any action is launched, so work begun by those actions falls
        // inside the measured span.
        this.this$0.pageLoader.loadingTrace.start();
        // Each action gets a null continuation, and launchAction receives them in this fixed
        // order.
        this.this$0.launchAction(new InitLoadingStateCoroutine(this.this$0, null));
        this.this$0.launchAction(new LoadReadConfiguration(this.this$0, null));
        this.this$0.launchAction(new LoadFeed(this.this$0, null));
        this.this$0.launchAction(new ShowPrivacyPolicySnackbar(this.this$0, null));
        this.this$0.launchAction(new LoadNavigationBarModel(this.this$0, null));
        this.this$0.launchAction(new ListenForIxreLix(this.this$0, null));
        this.this$0.launchAction(new ListenForEvroNoOverlay(this.this$0, null));
        this.this$0.launchAction(new ShowTelvaRix(this.this$0, null));
        this.this$0.launchAction(new ListenForGamification(this.this$0, null));
        return Unit.INSTANCE;
    }
}
