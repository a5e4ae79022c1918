package cache.network;

import Yw.Function2;
import Yw.l_2;

import org.jetbrains.annotations.NotNull;

import app.state.holder.CacheSessionDataSource;

import tx.n0_2;
import tx.w_2;

public abstract class BaseNetworkRepository<DomainT> extends NetworkRepository {
    @NotNull
    public static w_2 buildFlow(@NotNull l_2 function1, @NotNull l_2 function12, @NotNull Function2 function2) {
        // The trailing null is the continuation slot, filled when the flow is collected.
        CacheNetworkFlow cacheNetworkFlow = new CacheNetworkFlow(function1, function12, function2, null);
        n0_2 flow = new n0_2<>(cacheNetworkFlow);
        // Wraps the flow so errors from the cache or network steps go to the handler instead of
        // ending collection unhandled.
        CacheNetworkErrorHandler cacheNetworkErrorHandler = new CacheNetworkErrorHandler(3, null);
        return new w_2(flow, cacheNetworkErrorHandler);
    }

    public BaseNetworkRepository(CacheSessionDataSource cacheSessionDataSource) {
        super(cacheSessionDataSource);
    }
}
