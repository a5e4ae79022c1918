/*
 * Extends the ad request identifiers with bidding key-value pairs and the SDK provider that serves
 * the ad.
 */
package ads.config3;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

public interface AdDetails extends AdRequestInfo {
    @NotNull
    List<Pair<String, String>> getBiddingParams();

    @NotNull
    AdSdkProvider getSdkProvider();
}
