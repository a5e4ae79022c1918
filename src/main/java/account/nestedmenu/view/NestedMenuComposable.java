/*
 * A Compose function object that renders NestedMenuDestinationKt.NestedMenuDestination. It
 * captures a callback, the nested item, web view and MyData navigators, a consent manager and the
 * view model. On invoke it copies the fields into locals in the callee's parameter order and takes
 * the Composer from the first argument. It passes the fixed flag value 1, normalized by
 * updateChangedFlags, and a trailing 0, ignoring the incoming int.
 */
package account.nestedmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import account.menu.NestedMenuViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.navigation6.NestedItemNavigation;
import app.navigation6.WebViewNavigation;
import app.web.MyDataNavigation;
import privacy.ConsentManager;

public final class NestedMenuComposable implements Function2 {

    public final /* synthetic */ NestedItemNavigation f$0;
    public final /* synthetic */ NestedMenuViewModel f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ WebViewNavigation f$3;
    public final /* synthetic */ MyDataNavigation f$4;
    public final /* synthetic */ ConsentManager f$5;

    /**
     * The parameter order differs from the field numbering: function0 is stored in f$2, the view
     * model in f$1, and the trailing int is not stored.
     */
    public /* synthetic */ NestedMenuComposable(Function0 function0, NestedItemNavigation nestedItemNavigation, WebViewNavigation webViewNavigation, MyDataNavigation myDataNavigation, ConsentManager consentManager, NestedMenuViewModel nestedMenuViewModel, int i) {
        this.f$0 = nestedItemNavigation;
        this.f$1 = nestedMenuViewModel;
        this.f$2 = function0;
        this.f$3 = webViewNavigation;
        this.f$4 = myDataNavigation;
        this.f$5 = consentManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.f$2;
        NestedItemNavigation nestedItemNavigation = this.f$0;
        WebViewNavigation webViewNavigation = this.f$3;
        MyDataNavigation myDataNavigation = this.f$4;
        ConsentManager consentManager = this.f$5;
        NestedMenuViewModel nestedMenuViewModel = this.f$1;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The trailing 0 fills the callee's last int parameter on every call.
        NestedMenuDestinationKt.NestedMenuDestination(function0, nestedItemNavigation, webViewNavigation, myDataNavigation, consentManager, nestedMenuViewModel, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
