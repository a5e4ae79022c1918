/*
 * Replays one garretix component item. It keeps the component, view model, ad provider, analytics
 * map and modifier, and on invoke calls GarretixComponentKt.GarretixComponentItem with them.
 */
package garretix.view;

import java.util.Map;

import ad.components.AdComponentProviderImpl;
import androidx.compose.ui.Modifier;
import app.feed.model.Identifiable;
import garretix.viewmodel.GarretixViewModel;

/**
 * Restart lambda that re-invokes one garretix component item with its ad provider and analytics
 * parameters.
 */
public final class GarretixChipsContent implements kotlin.jvm.functions.Function2 {
    public final Identifiable component;
    public final GarretixViewModel viewModel;
    public final AdComponentProviderImpl adComponentProvider;
    /**
     * Declared as Object, but the constructor only accepts a Map, so the cast back to Map in
     * invoke holds for any value stored through it, null included.
     */
    public final Object params;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public GarretixChipsContent(Identifiable component, GarretixViewModel viewModel,
                                     AdComponentProviderImpl adComponentProvider, Map params2,
                                     Modifier modifier, int changed) {
        this.component = component;
        this.viewModel = viewModel;
        this.adComponentProvider = adComponentProvider;
        this.params = params2;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The incoming flags are ignored; 1 goes through updateChangedFlags on every call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        GarretixComponentKt.GarretixComponentItem(this.component, this.viewModel,
                this.adComponentProvider, (Map) this.params, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
