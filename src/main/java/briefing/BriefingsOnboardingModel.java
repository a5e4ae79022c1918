/*
 * Holds onboarding settings for briefings as a value type. It has an enabled flag, a list named
 * config and three showAfter flags. equals compares all five fields, and the list is compared with
 * its own equals. hashCode and toString cover the same five fields.
 */
package briefing;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.ToStringAppender;
import hashcode.HashCodeUtil;

public final class BriefingsOnboardingModel {

    public final boolean enabled;
    @NotNull
    public final ArrayList config;
    public final boolean showAfterRemind;
    public final boolean showAfterDismiss;
    public final boolean showAfterUnknown;

    public BriefingsOnboardingModel(boolean enabled, @NotNull ArrayList config, boolean showAfterRemind, boolean showAfterDismiss, boolean showAfterUnknown) {
        this.enabled = enabled;
        this.config = config;
        this.showAfterRemind = showAfterRemind;
        this.showAfterDismiss = showAfterDismiss;
        this.showAfterUnknown = showAfterUnknown;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriefingsOnboardingModel)) {
            return false;
        }
        BriefingsOnboardingModel briefingsOnboardingModel = (BriefingsOnboardingModel) obj;
        return this.enabled == briefingsOnboardingModel.enabled
                && this.config.equals(briefingsOnboardingModel.config)
                && this.showAfterRemind == briefingsOnboardingModel.showAfterRemind
                && this.showAfterDismiss == briefingsOnboardingModel.showAfterDismiss
                && this.showAfterUnknown == briefingsOnboardingModel.showAfterUnknown;
    }

    @Override
    public final int hashCode() {
        // With enabled true, Boolean.hashCode gives 1231, so this first step is 38161.
        int boolValue = (Boolean.hashCode(this.enabled) * 31);
        // After the list's hash is added and the sum multiplied by 31, HashCodeUtil.hashBoolean
        // folds in showAfterRemind and then showAfterDismiss, each time with 31.
        int aValue = HashCodeUtil.hashBoolean(HashCodeUtil.hashBoolean((boolValue + this.config.hashCode()) * 31, 31, this.showAfterRemind), 31, this.showAfterDismiss);
        // showAfterUnknown is added last, without a further multiply.
        return Boolean.hashCode(this.showAfterUnknown) + aValue;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("BriefingsOnboardingModel(enabled=");
        sb.append(this.enabled);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", showAfterRemind=");
        sb.append(this.showAfterRemind);
        sb.append(", showAfterDismiss=");
        sb.append(this.showAfterDismiss);
        sb.append(", showAfterUnknown=");
        // ToStringAppender.appendBoolean adds the last flag and the closing parenthesis and
        // returns the string result.
        return ToStringAppender.appendBoolean(sb, this.showAfterUnknown, ")");
    }
}
