/*
 * Value type holding one flag, whether dynamic font reduction applies to ad body text, with
 * equals, hashCode and a debug string based only on that flag.
 */
package ad.style;

import strings.ToStringAppender;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdBodyTextStyle {
    public final boolean applyDynamicFontReduction;
    public AdBodyTextStyle() {
        // Passing 3 sets bit 2, so the no-argument form yields applyDynamicFontReduction false.
        this(3);
    }
    public AdBodyTextStyle(int flags) {
        // bit 2 set means the reduction keeps its default of false
        boolean applyReduction = (flags & 2) == 0;
        this.applyDynamicFontReduction = applyReduction;
    }
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof AdBodyTextStyle) {
                AdBodyTextStyle adBodyTextStyle = (AdBodyTextStyle) obj;
                adBodyTextStyle.getClass();
                if (this.applyDynamicFontReduction == adBodyTextStyle.applyDynamicFontReduction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.applyDynamicFontReduction);
    }
    @Override
    @NotNull
    public final String toString() {
        // The text part is printed as null in every case; only the flag comes from this object's
        // state.
        return ToStringAppender.appendBoolean(new StringBuilder("AdBodyTextStyle(text=null, applyDynamicFontReduction="), this.applyDynamicFontReduction, ")");
    }
}
