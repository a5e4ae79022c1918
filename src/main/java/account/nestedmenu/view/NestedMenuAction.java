/*
 * A single Function0 that chooses its behavior by $r8$classId. With 0 it treats f$0 as a
 * NestedMenuViewModel, calls navigateBack and returns Unit. With any other id it casts f$0 to e_2
 * and returns the result of e_2.g. The caller must pair each id with an object of the matching
 * type, or the cast fails.
 */
package account.nestedmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import account.menu.NestedMenuViewModel;

public final class NestedMenuAction implements Function0 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ NestedMenuAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((NestedMenuViewModel) this.f$0).navigateBack();
                return Unit.INSTANCE;
            default:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e_2.g((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e_2) this.f$0);
        }
    }
}
