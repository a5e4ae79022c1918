/*
 * Describes an item that exposes a non-null name and a non-null id.
 */
package ads.policy;

import org.jetbrains.annotations.NotNull;

public interface IdentifiedItem {

    @NotNull
    String getName();

    @NotNull
    String getId();
}
