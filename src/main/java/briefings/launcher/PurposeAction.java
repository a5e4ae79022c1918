/*
 * A composable lambda that shows the briefings launcher content. It uses the UriFactory,
 * BriefingsNavigationManager and ConsentManager captured at construction, and each invoke renders
 * the content with the Composer it receives.
 */
package briefings.launcher;

import app.uri.UriFactory;
import content.entrypoints.BriefingsNavigationManager;
import privacy.ConsentManager;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class PurposeAction implements Function2 {
    public final UriFactory purposeStore;
    public final BriefingsNavigationManager consentStore;
    public final ConsentManager vendorStore;
    /**
     * The changed argument is not stored.
     */
    public PurposeAction(UriFactory purposeStore, BriefingsNavigationManager consentStore, ConsentManager vendorStore, int changed) {
        this.purposeStore = purposeStore;
        this.consentStore = consentStore;
        this.vendorStore = vendorStore;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The incoming int is unboxed and dropped, and the flags from updateChangedFlags(1) are
        // passed instead.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        BriefingsNavigationManager navigationManager = this.consentStore;

        BriefingsLauncherContent.showBriefingsContent(this.purposeStore, navigationManager, this.vendorStore, composer, i);
        return Unit.INSTANCE;
    }
}
