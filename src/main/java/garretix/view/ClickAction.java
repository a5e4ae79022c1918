package garretix.view;

import app.models.ArticleInfoModel;

/**
 * Zero-argument click handler that binds one article to a one-argument action.
 */
public final class ClickAction implements Yw.a_2 {
    public final Yw.l_2 action;
    public final ArticleInfoModel argument;

    public ClickAction(Yw.l_2 function1, ArticleInfoModel articleInfoModel) {
        this.action = function1;
        this.argument = articleInfoModel;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Iw.G_2.a;
    }
}
