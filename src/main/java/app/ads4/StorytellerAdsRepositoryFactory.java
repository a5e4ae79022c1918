package app.ads4;

import ads2.AdContextSource;
import ads2.GamRepositoryProvider;
import app.logging3.LoggingService;
import qx.J_2;

/**
 * All six providers are untyped, and their names do not match the constructor slots they fill.
 */
public final class StorytellerAdsRepositoryFactory implements Sv.d_2 {
    public final Sv.d_2 clientProvider;
    public final Sv.d_2 storytellerProvider;
    public final Sv.d_2 mapperProvider;
    public final Sv.d_2 configProvider;
    public final Sv.d_2 cacheProvider;
    public final Sv.d_2 trackingProvider;

    public StorytellerAdsRepositoryFactory(Sv.d_2 clientProvider, Sv.d_2 storytellerProvider, Sv.d_2 mapperProvider, Sv.d_2 configProvider, Sv.d_2 cacheProvider, Sv.d_2 trackingProvider) {
        this.clientProvider = clientProvider;
        this.storytellerProvider = storytellerProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.trackingProvider = trackingProvider;
    }

    @Override
    public final Object get() {
        var client = this.clientProvider.get();
        var storyteller = this.storytellerProvider.get();
        var mapper = this.mapperProvider.get();
        var config = this.configProvider.get();
        var cache = this.cacheProvider.get();
        var tracking = this.trackingProvider.get();
        // Argument order is not provider order. The mapper comes first and the client second, so
        // rewiring must follow the casts.
        return new StorytellerAdsManager((BottomSheetWebViewCallback) mapper, (AdTrackLambda) client, (LoggingService) storyteller, (J_2) config,
                (AdContextSource) cache, (GamRepositoryProvider) tracking);
    }
}
