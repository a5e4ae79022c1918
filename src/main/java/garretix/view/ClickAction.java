/*
 * Binds a one-argument callback to a fixed article so it can be handed on as a no-argument action;
 * each invoke calls the callback with that article and returns Unit.
 */
package garretix.view;

import app.models.ArticleInfoModel;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 action;
    public final ArticleInfoModel argument;

    public ClickAction(kotlin.jvm.functions.Function1 function1, ArticleInfoModel articleInfoModel) {
        this.action = function1;
        this.argument = articleInfoModel;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return kotlin.Unit.INSTANCE;
    }
}
