package readarticle;

import app.mvi.FlowScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c  = "com.lanvora.content.features.readarticle.viewmodel.ReadArticleViewModel",
   f  = "ReadArticleViewModel.kt",
   l  = {276, 277},
   m  = "requestNotificationPermissionState"
)
public final class PermissionStateContinuation extends ContinuationImpl {

    public final ReadArticleViewModel viewModel;
    public FlowScope                  state;
    public Object                     result;
    public int                        resultLabel;

    public PermissionStateContinuation(ReadArticleViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the handler continues from the
        // saved label.
        this.resultLabel |= Integer.MIN_VALUE;
        // The null arguments make the handler take its inputs from this frame.
        return ReadArticleViewModel.handleNotificationPermission(viewModel, null, null, this);
    }
}
