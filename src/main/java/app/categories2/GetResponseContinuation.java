package app.categories2;

import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt;
import com.lanvora.contentapp.proto.GetCategoriesRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c  = "com.lanvora.lib.network.datasource.categories.RemoteGetCategoriesDataSource",
   f  = "RemoteGetCategoriesDataSource.kt",
   l  = {18, 17},
   m  = "getResponse$network_release"
)
public final class GetResponseContinuation extends ContinuationImpl {

    public final GetCategoriesUseCase             dataSource;
    public Object                                result;
    public int                                   resultLabel;
    public GetCategoriesRequest.Builder          requestBuilder;
    public ContentAppAPIGrpcKt.ContentAppAPICoroutineStub stub;

    public GetResponseContinuation(GetCategoriesUseCase dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // Setting the sign bit marks a resumption: the fetch has run, so its response (or failure)
        // is handed on to the caller instead of starting a new fetch.
        resultLabel |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
