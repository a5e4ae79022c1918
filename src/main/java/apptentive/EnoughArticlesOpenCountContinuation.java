package apptentive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ias.apptentive.ApptentiveWrapperImpl", f = "ApptentiveWrapperImpl.kt", l = {82}, m = "enoughArticlesOpenCount")
public final class EnoughArticlesOpenCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApptentiveWrapperImpl wrapper;

    public EnoughArticlesOpenCountContinuation(ApptentiveWrapperImpl apptentiveWrapperImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        this.wrapper = apptentiveWrapperImpl;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ApptentiveWrapperImpl apptentiveWrapperImpl = this.wrapper;
        this.result = obj;
        // flag this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return apptentiveWrapperImpl.enoughArticlesOpenCount(this);
    }
}
