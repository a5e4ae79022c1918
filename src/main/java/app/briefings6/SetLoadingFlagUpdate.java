package app.briefings6;

import kotlin.jvm.functions.Function1;

public final class SetLoadingFlagUpdate implements Function1 {
    public final boolean enabled;

    public SetLoadingFlagUpdate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object context) {
        // Mask 8063 keeps every field but the one set from enabled; the error flag is reset to
        // false, not kept.
        return BriefingsViewState.copy((BriefingsViewState) ((org.orbitmvi.orbit.syntax.IntentContext) context).getState(), null, null, null, null, false, enabled, null, false, null, 8063);
    }
}
