/*
 * Abstract repository base over CacheNetworkResultRepository that also offers a static helper to
 * build a cold Flow from three functions, with its errors routed to a shared handler.
 */
package cache.network;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.state.holder.CacheSessionDataSource;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseNetworkRepository<DomainT> extends CacheNetworkResultRepository {
    @NotNull
    public static Flow buildFlow(@NotNull Function1 function1, @NotNull Function1 function12, @NotNull Function2 function2) {
        // The three functions become the body of a flow, so the body runs again on every
        // collection; catchErrors then sends failures raised while collecting to
        // CacheNetworkErrorHandler.
        CacheNetworkFlow cacheNetworkFlow = new CacheNetworkFlow(function1, function12, function2);
        Flow flow = kotlinx.coroutines.flow.FlowKt.flow(cacheNetworkFlow);
        CacheNetworkErrorHandler cacheNetworkErrorHandler = new CacheNetworkErrorHandler();
        return FlowCatch.catchErrors(flow, cacheNetworkErrorHandler);
    }

    public BaseNetworkRepository(CacheSessionDataSource cacheSessionDataSource) {
        super(cacheSessionDataSource);
    }
}
