/*
 * A zero-argument action whose result depends on kind. Kind 0 reads a view state and returns
 * whether the error bar is hidden. Any other kind asks an article view model to navigate back with
 * the BACK dismiss action.
 */
package app.content.read;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.read.viewmodel.ReadViewState;
import readarticle.ReadArticleTracker;
import readarticle.ReadArticleViewModel;

public final class ReadBackAction implements Function0 {
    // Selects which action this instance performs.
    public final int kind;
    /**
     * Holds a ReadViewState for kind 0 and a ReadArticleViewModel otherwise; a mismatched type
     * throws ClassCastException on invoke.
     */
    public final Object invoke;

    public ReadBackAction(Object obj, int i) {
        this.kind = i;
        this.invoke = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!((ReadViewState) this.invoke).isErrorBarVisible());
            default:
                ReadArticleTracker.DismissAction dismissAction = ReadArticleTracker.DismissAction.BACK;
                ((ReadArticleViewModel) this.invoke).navigateBack(dismissAction);
                return Unit.INSTANCE;
        }
    }
}
