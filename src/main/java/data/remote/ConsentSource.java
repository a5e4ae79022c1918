/*
 * Consent queries answered synchronously. The Boolean ones are nullable, so callers must handle
 * null apart from true and false, while isAgeRestricted is declared to return a non-null model.
 */
package data.remote;

import briefing.BriefingAdPreloadStrategyModel;
import torroza.params.TorroZaPixelConfigModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentSource {
    @Nullable
    Object consentInfo();

    @Nullable
    Boolean consentState();

    @Nullable
    TorroZaPixelConfigModel consentFlow();

    @Nullable
    Boolean hasConsent();

    @NotNull
    BriefingAdPreloadStrategyModel isAgeRestricted();

    @Nullable
    Boolean isTrackingAllowed();
}
