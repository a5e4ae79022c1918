/*
 * Synchronous consent accessors. The account id and the consent flag may each come back as null.
 */
package privacy;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentStorage {
    @Nullable Unit setCustomPurpose(@NotNull String dimensionId);

    @Nullable String getAccountId();

    @Nullable Boolean isConsentGiven();
}
