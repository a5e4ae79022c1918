package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.init.InitCoordinator;
import com.moloco.sdk.internal.services.usertracker.UserIdentifierProvider;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * The k field picks the product. 0 gives the init coordinator, and any other value gives a new
 * OkHttpClient.
 */
public final class InitFactory implements Function0 {
    public final int k;

    public InitFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        switch (this.k) {
            case 0:
                // This resolves the user tracker repo and the transport source, which in turn
                // builds the session and proto services.
                return new InitCoordinator(ServiceLocator.getProtoServices(), ServiceLocator.getSessionServices(), (UserIdentifierProvider) AnalyticsServices.userTrackerRepo.getValue(), TransportServices.getTransportSource());
            default:
                return new OkHttpClient();
        }
    }
}
