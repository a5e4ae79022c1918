/*
 * Captures a consent manager, a click callback, a navigator, padding values and a read view model.
 * When the composer invokes it, it passes all five to AdRequestLambda.show in that order, together
 * with the composer.
 */
package app.content.read;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import layout.PaddingValues;
import navigation.Navigator;
import privacy.ConsentManager;
import app.read.viewmodel.ReadViewModel;

public final class ReadBottomBarContent implements Function2 {
    public final ConsentManager source;
    public final Function0 onClick;
    public final Navigator navigator;
    public final PaddingValues theme;
    public final ReadViewModel model;

    /**
     * The field names do not match their types: theme holds the padding values and source holds
     * the consent manager. The trailing changed argument is dropped.
     */
    public ReadBottomBarContent(ConsentManager consentManager, Function0 function0, Navigator navigator2, PaddingValues paddingValues, ReadViewModel readViewModel, int changed) {
        this.source = consentManager;
        this.onClick = function0;
        this.navigator = navigator2;
        this.theme = paddingValues;
        this.model = readViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        // The caller's changed value is not used. A fixed 1 goes through updateChangedFlags, so
        // every call passes the same flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AdRequestLambda.show(this.source, this.onClick, this.navigator, this.theme, this.model, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
