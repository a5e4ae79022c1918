/*
 * Abstract base for privacy state values that pairs an integer version with a PrivacyRegulation;
 * both are fixed at construction and readable as public fields or through the getters.
 */
package account.model2;

import org.jetbrains.annotations.NotNull;

public abstract class PrivacyState {
    public final int version;
    @NotNull
    public final PrivacyRegulation regulation;

    public PrivacyState(int version, PrivacyRegulation regulation) {
        this.version = version;
        this.regulation = regulation;
    }

    @NotNull
    public PrivacyRegulation getRegulation() {
        return this.regulation;
    }

    public int getVersion() {
        return this.version;
    }
}
