/*
 * Composable body that picks one of two renderings by kind. Kind 0 draws
 * ReadComponents.FeedCategoryPlaceholderItem from two strings and a modifier. Any other kind runs
 * evroNoHostTriggering with a host view state, a dismissible and an onboarding tracker. The three
 * Object fields are cast to the types the chosen branch needs only at invoke time.
 */
package app.content.read;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import coordinator.Dismissible;
import coordinator.EngagementHostViewState;
import coordinator.EvroNoHostTriggeringKt;
import app.onboarding.tracking.OnboardingTracker;

public final class ReadSwitchContent implements Function2 {
    // Selects which composable this instance renders.
    public final int kind;
    /**
     * For kind 0 these three fields hold two strings and a modifier; otherwise they hold the view
     * state, the dismissible and the tracker. The field names fit neither use.
     */
    public final Object stateModel;
    public final Object onStateChanged;
    public final Object dismissible;
    public final int changed;

    /**
     * Unlike most wrappers here, this class keeps the changed value and reuses it on every call.
     */
    public ReadSwitchContent(Object obj, Object obj2, Object obj3, int changed, int kind) {
        this.kind = kind;
        this.stateModel = obj;
        this.onStateChanged = obj2;
        this.dismissible = obj3;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object $composer, Object obj2) {
        // Both branches make the same call; the real choice by kind happens inside the private
        // invoke.
        switch (this.kind) {
            case 0:
                return invoke((Composer) $composer, ((Number) obj2).intValue());
            default:
                return invoke((Composer) $composer, ((Number) obj2).intValue());
        }
    }

    private Unit invoke(Composer $composer, int $changed) {
        int i = this.kind;
        int i2 = this.changed;
        switch (i) {
            case 0:
                // The stored changed value is OR-ed with 1; for example, 0 becomes 1 and 384
                // becomes 385. The other branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ReadComponents.FeedCategoryPlaceholderItem((String) this.stateModel, (String) this.onStateChanged, (Modifier) this.dismissible, $composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                EvroNoHostTriggeringKt.evroNoHostTriggering((EngagementHostViewState) this.stateModel, (Dismissible) this.onStateChanged, (OnboardingTracker) this.dismissible, $composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
