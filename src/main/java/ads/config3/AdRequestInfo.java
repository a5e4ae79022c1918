/*
 * Non-null identifiers shared by ad requests: ad unit id, id and network name.
 */
package ads.config3;

import org.jetbrains.annotations.NotNull;

public interface AdRequestInfo {
    @NotNull
    String getAdUnitId();

    @NotNull
    String getId();

    @NotNull
    String getNetworkName();
}
