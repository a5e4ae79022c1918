package data.remote;

import app.ads.preload2.AdPreloadConfigProvider;
import briefing.BriefingAdPreloadStrategyModel;
import torroza.params.TorroZaPixelConfigModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The consent queries answered from the remote ads config: each one by the provider's query with
 * the same result.
 */
public final class RemoteAdsConsentSource implements ConsentSource {
    @NotNull
    private final AdPreloadConfigProvider provider;

    public RemoteAdsConsentSource(@NotNull AdPreloadConfigProvider provider) {
        this.provider = provider;
    }

    @Override
    @Nullable
    public Object consentInfo() {
        return provider.consentState();
    }

    @Override
    @Nullable
    public Boolean consentState() {
        return provider.isAgeRestricted();
    }

    @Override
    @Nullable
    public TorroZaPixelConfigModel consentFlow() {
        return provider.consentInfo();
    }

    @Override
    @Nullable
    public Boolean hasConsent() {
        return provider.hasConsent();
    }

    @Override
    @NotNull
    public BriefingAdPreloadStrategyModel isAgeRestricted() {
        return provider.consentFlow();
    }

    @Override
    @Nullable
    public Boolean isTrackingAllowed() {
        return provider.isTrackingAllowed();
    }
}
