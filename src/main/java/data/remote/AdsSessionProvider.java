/*
 * Contract giving a possibly null TelvaRixScreenModel from adsConsent and a ResourceFlow declared
 * non-null from adsSession.
 */
package data.remote;

import app.cache.ResourceFlow;
import app.notifications4.TelvaRixScreenModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdsSessionProvider {
    @Nullable
    TelvaRixScreenModel adsConsent();

    @NotNull
    ResourceFlow adsSession();
}
