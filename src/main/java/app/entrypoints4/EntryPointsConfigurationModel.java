/*
 * Immutable value holding two feature switches; equals, hashCode and toString are all derived from
 * both flags, so two instances with the same pair compare equal.
 */
package app.entrypoints4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EntryPointsConfigurationModel {

    public final boolean isBriefingsEnabled;
	public final boolean isRibbonEnabled;

    public EntryPointsConfigurationModel(boolean isBriefingsEnabled, boolean isRibbonEnabled) {
        super();
        this.isBriefingsEnabled = isBriefingsEnabled;
        this.isRibbonEnabled = isRibbonEnabled;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; otherwise the type, then each flag in turn, must match.
        boolean ret = true;
        if(this != other) {
            if(!(other instanceof EntryPointsConfigurationModel)) {
                return false;
            }

            if(this.isBriefingsEnabled != ((EntryPointsConfigurationModel)other).isBriefingsEnabled) {
                return false;
            }

            if(this.isRibbonEnabled != ((EntryPointsConfigurationModel)other).isRibbonEnabled) {
                return false;
            }
        }

        return ret;
    }

    @Override
    public int hashCode() {
        // 31 times the briefings hash plus the ribbon hash. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so (true, true) yields 1231*31+1231 = 39392.
        return Boolean.hashCode(this.isRibbonEnabled) + (Boolean.hashCode(this.isBriefingsEnabled) * 0x1F);
    }

    @NotNull
    @Override
    public String toString() {
        return "EntryPointsConfigurationModel(isBriefingsEnabled=" + this.isBriefingsEnabled + ", isRibbonEnabled=" + this.isRibbonEnabled + ")";
    }
}
