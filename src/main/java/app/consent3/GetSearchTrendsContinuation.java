package app.consent3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Pw.e_2(c = "toolbarservice.ToolbarServiceAPIGrpcKt$ToolbarServiceAPICoroutineStub", f = "ToolbarServiceApiGrpcKt.kt", l = 156, m = "getSearchTrends")
public final class GetSearchTrendsContinuation extends Pw.c_2 {

    /**
     * Holds the value handed in on resume, kept so the stub can read it.
     */
    public Object result;

    public int label;

    public final ToolbarServiceCoroutineStub stub;

    public GetSearchTrendsContinuation(ToolbarServiceCoroutineStub stub, Pw.c_2 continuation) {
        super(continuation);

        this.stub = stub;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;

        // the sign bit flags that the call is being resumed
        label |= 1 << 31;

        // Re-enters getSearchTrends with this object as the continuation. The request arguments
        // are passed as null.
        return stub.getSearchTrends(null, null, this);
    }

}
